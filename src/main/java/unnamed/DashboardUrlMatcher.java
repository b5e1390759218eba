package unnamed;

import java.util.List;

/** Finds the navigation modes that the dashboard's section urls open in. */
public final class DashboardUrlMatcher {

    private DashboardUrlMatcher() {
    }

    /**
     * True when, for some section url, the first mode with a pattern contained in that url is the
     * mode at currentIndex: the mode a dashboard section opens in.
     */
    public static boolean isCurrentModeTheFirstMatchingAnyDashboardUrl(List<DashboardSection> entries,
            List<NavigationModesConfig.ModeDto> modes, int currentIndex) {
        for (DashboardSection entry : entries) {
            for (int i = 0; i < modes.size(); i++) {
                if (matches(modes.get(i), entry.getUrl())) {
                    if (i == currentIndex) {
                        return true;
                    }
                    break;
                }
            }
        }
        return false;
    }

    private static boolean matches(NavigationModesConfig.ModeDto mode, String url) {
        if (mode.patterns != null) {
            for (String pattern : mode.patterns) {
                if (url.contains(pattern)) {
                    return true;
                }
            }
        }
        return false;
    }
}
