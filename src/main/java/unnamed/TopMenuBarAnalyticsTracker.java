package unnamed;

import javax.inject.Inject;

/** Reports taps on the sections of the account's top menu bar, under each section's label. */
public class TopMenuBarAnalyticsTracker {
    private final AnalyticsTracker analyticsTracker;

    @Inject
    public TopMenuBarAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void trackSectionTapped(String statLabel) {
        analyticsTracker.trackEvent(new AnalyticsEvent("top_menu_bar", "section_tapped", statLabel));
    }
}
