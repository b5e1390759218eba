/*
 * Builds a new TimeToShowConversationListAfterStartup on each get call, fetching the conversations
 * performance analytics tracker from its provider every time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeToShowConversationListAfterStartupFactory implements Factory<TimeToShowConversationListAfterStartup> {
  private final Provider<ConversationsPerformanceAnalyticsTracker> analyticsTrackerProvider;

  private TimeToShowConversationListAfterStartupFactory(
      Provider<ConversationsPerformanceAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TimeToShowConversationListAfterStartup get() {
    return new TimeToShowConversationListAfterStartup(analyticsTrackerProvider.get());
  }

  /**
   * This static creator is needed because the constructor is private; it only stores the provider,
   * which is not called until get runs.
   */
  public static TimeToShowConversationListAfterStartupFactory create(
      Provider<ConversationsPerformanceAnalyticsTracker> analyticsTrackerProvider) {
    return new TimeToShowConversationListAfterStartupFactory(analyticsTrackerProvider);
  }
}
