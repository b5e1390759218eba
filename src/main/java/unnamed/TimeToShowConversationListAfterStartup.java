/*
 * Reports the time to show the conversation list after startup as a timed event, passing the
 * inherited timestamp with a fixed key and description.
 */
package unnamed;

public final class TimeToShowConversationListAfterStartup extends PowerTrackerStatEvent {
   private final ConversationsPerformanceAnalyticsTracker analyticsTracker;

   public TimeToShowConversationListAfterStartup(ConversationsPerformanceAnalyticsTracker conversationsPerformanceAnalyticsTracker) {
      super();
      this.analyticsTracker = conversationsPerformanceAnalyticsTracker;
   }

   @Override
   public void track() {
      this.analyticsTracker.trackTimedEvent("time_to_show_conversation_list_after_startup", this.timestamp, "Time to show conversation list after startup (without login)");
   }
}
