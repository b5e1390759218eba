package unnamed;

/**
 * The phone book's analytics: the contacts tab's actions and the choice and sync of the phone book
 * go in under "phonebook", with the choice made as the label.
 */
public final class AnalyticsTrackerBoundProductD {
    private static final String CATEGORY = "phonebook";

    private final AnalyticsTracker analyticsTracker;

    public AnalyticsTrackerBoundProductD(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void trackEvent(String category, String action) {
        analyticsTracker.trackEvent(new AnalyticsEvent(category, action));
    }

    public void track(String action, String label) {
        analyticsTracker.trackEvent(new AnalyticsEvent(CATEGORY, action, label));
    }

    public void trackSyncRequested() {
        track("change_phonebook", "sync");
    }
}
