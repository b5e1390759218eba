package unnamed;

import java.util.List;

/** The web navigation modes of the MVNO config: each mode with the URL patterns it applies to. */
public final class NavigationModesConfig {
    public List<ModeDto> items;

    public static final class ModeDto {
        public String mode;
        public String type;
        public String title;
        public boolean showHeader;
        public boolean showCloseButton;
        public boolean allowBackNavigation;
        public boolean showProgress;
        public Long minDuration;
        public Long maxDuration;
        public String flowName;
        public boolean persistent;
        public List<String> patterns;
    }
}
