package unnamed;

/** The conversation list's timings (the TimeToShowConversationList events), sent as development timer events. */
public final class ConversationsPerformanceAnalyticsTracker {
    private final AnalyticsTracker analyticsTracker;

    public ConversationsPerformanceAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void trackTimedEvent(String name, long time, String label) {
        analyticsTracker.trackDevelopmentTimerEvent(new PerformanceEvent.DevelopmentTimerEvent(name, time, label));
    }
}
