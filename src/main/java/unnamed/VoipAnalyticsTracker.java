package unnamed;

/** Reports how the user starts VoIP calls. */
public final class VoipAnalyticsTracker {
    public final AnalyticsTracker analyticsTracker;

    public VoipAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    /** Where a call was started from (the dialer, a contact ...), with an optional value. */
    public void trackCallOrigin(String origin, Integer value) {
        analyticsTracker.track(new AnalyticsEvent("voip", "call_origin", origin, value));
    }
}
