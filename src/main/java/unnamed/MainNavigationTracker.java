/*
 * Reports a tap on a main navigation section as one analytics event tagged main_navigation,
 * carrying the tapped section and label.
 */
package unnamed;

public final class MainNavigationTracker {
    private final AnalyticsTracker analyticsTracker;

    public MainNavigationTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public final void trackMainSectionTapped(String tappedSection, String labelValue) {
        this.analyticsTracker.trackEvent(new AnalyticsEvent("main_navigation", tappedSection, labelValue, null, 8));
    }
}
