/*
 * Creates a new TimeToShowConversationListWhenAppComesFromBackground for each get call, each built
 * with the conversations performance analytics tracker that the provider returns at that moment,
 * so no event instance is shared between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeToShowConversationListWhenAppComesFromBackgroundFactory implements Factory<TimeToShowConversationListWhenAppComesFromBackground> {
  private final Provider<ConversationsPerformanceAnalyticsTracker> analyticsTrackerProvider;

  private TimeToShowConversationListWhenAppComesFromBackgroundFactory(
      Provider<ConversationsPerformanceAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TimeToShowConversationListWhenAppComesFromBackground get() {
    return new TimeToShowConversationListWhenAppComesFromBackground(analyticsTrackerProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to build the factory; the provider is
   * stored, not called.
   */
  public static TimeToShowConversationListWhenAppComesFromBackgroundFactory create(
      Provider<ConversationsPerformanceAnalyticsTracker> analyticsTrackerProvider) {
    return new TimeToShowConversationListWhenAppComesFromBackgroundFactory(analyticsTrackerProvider);
  }
}
