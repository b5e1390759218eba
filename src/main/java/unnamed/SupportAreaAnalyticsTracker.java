package unnamed;

/** Reports what the user does in the support area and the ticket screens. */
public final class SupportAreaAnalyticsTracker {
    public final AnalyticsTracker analyticsTracker;

    public SupportAreaAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }
}
