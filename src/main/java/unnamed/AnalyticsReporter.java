package unnamed;

/** The login screens' events ("login" category) and the identifiers they keep as user properties. */
public final class AnalyticsReporter {
    public final AnalyticsTracker analyticsTracker;

    public AnalyticsReporter(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public final void track(String action, String label) {
        analyticsTracker.trackEvent(new AnalyticsEvent("login", action, label));
    }

    public final void put(String name, String value) {
        analyticsTracker.setUserProperty(name, value);
    }
}
