package unnamed;

/**
 * The analytics of calls: the call screens' events, calls started from the call screen and what
 * the dialer does ("dialer"), such as a number that comes from another app or a suggestion taken.
 */
public final class CallTracker {
    private final AnalyticsTracker analytics;

    public CallTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public void trackEvent(String category, String action) {
        analytics.trackEvent(new AnalyticsEvent(category, action));
    }

    /** A call started, with how it was started. */
    public void logCallEvent(String action) {
        trackEvent("call", action);
    }

    /** Something the dialer did or was asked. */
    public void logEvent(String action) {
        trackEvent("dialer", action);
    }
}
