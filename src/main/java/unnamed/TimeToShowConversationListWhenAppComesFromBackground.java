/*
 * Reports the time to show the conversation list when the app returns to the foreground as a timed
 * event, using the inherited timestamp, a fixed key and a description.
 */
package unnamed;

public final class TimeToShowConversationListWhenAppComesFromBackground extends PowerTrackerStatEvent {
   private final ConversationsPerformanceAnalyticsTracker analyticsTracker;

   public TimeToShowConversationListWhenAppComesFromBackground(ConversationsPerformanceAnalyticsTracker conversationsPerformanceAnalyticsTracker) {
      super();
      this.analyticsTracker = conversationsPerformanceAnalyticsTracker;
   }

   @Override
   public void track() {
      this.analyticsTracker.trackTimedEvent("time_to_show_conversation_list_after_app_goes_to_foreground", this.timestamp, "Time to show conversation list when app comes from background to foreground");
   }
}
