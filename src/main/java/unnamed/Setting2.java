package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One entry of the settings screen's configuration: a native section, a web page, a group of
 * children or a section header, with its icon, title and the metadata that its click uses.
 */
public final class Setting2 {

    public enum Type { NATIVE, WEBVIEW, GROUP, SECTION }

    /** What a click on the entry opens and reports. */
    public static final class Details {
        public String nativeKey;
        public String url;
        public String marketingInfo;
        public String rawEvent;
        public String analyticsCategory;
        public String analyticsAction;
        public String statsScreen;
        public boolean voipOnly;
        public boolean entryAnimationDisabled;
    }

    public String id;
    public String title;
    public String value;
    public Type type;
    public String iconName;
    public boolean orderable;
    public Details metadata = new Details();
    public List<Setting2> children = Collections.emptyList();
}
