package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The web pages' configuration from the session config: the dashboard sections (their urls and
 * icons), how each url is navigated, which domains count as secure, and whether an unknown domain
 * is a fault.
 */
public final class WebConfiguration {
    public final long sessionTimeoutMillis;
    public final boolean enabled;
    public final List<String> dashboardUrls;
    public final List<String> dashboardIcons;
    public final WebNavigationModes modes;
    public final Set<String> allowedDomains;
    public final String imageUrl;
    public final String caption;
    public final boolean crashOnLoadingUnknownDomain;

    public WebConfiguration(long sessionTimeoutMillis, boolean enabled, List<String> dashboardUrls,
            List<String> dashboardIcons, WebNavigationModes modes, Set<String> allowedDomains,
            String imageUrl, String caption, boolean crashOnLoadingUnknownDomain) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
        this.enabled = enabled;
        this.dashboardUrls = dashboardUrls;
        this.dashboardIcons = dashboardIcons;
        this.modes = modes;
        this.allowedDomains = allowedDomains;
        this.imageUrl = imageUrl;
        this.caption = caption;
        this.crashOnLoadingUnknownDomain = crashOnLoadingUnknownDomain;
    }
}
