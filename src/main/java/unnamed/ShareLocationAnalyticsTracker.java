package unnamed;

/** The share location screen's analytics: it sends its events through tracker. */
public final class ShareLocationAnalyticsTracker {
    public final AnalyticsTracker tracker;

    public ShareLocationAnalyticsTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
