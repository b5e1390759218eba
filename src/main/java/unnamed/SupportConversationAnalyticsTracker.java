package unnamed;

/**
 * The analytics of the support conversation: how it was opened, the options chosen in it and how
 * it ended. Its callers build the events and send them through analytics.
 */
public final class SupportConversationAnalyticsTracker {
    public final AnalyticsTracker analytics;

    public SupportConversationAnalyticsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }
}
