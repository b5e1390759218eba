/*
 * Supplies a new AvgSearchTextLengthPerOpenConversationEvent on each get call, fetching the chat
 * actions statistics client from its provider each time, so events share only what that provider
 * returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvgSearchTextLengthPerOpenConversationEventFactory implements Factory<AvgSearchTextLengthPerOpenConversationEvent> {
  private final Provider<ChatActionsStatisticsClient> trackerProvider;

  private AvgSearchTextLengthPerOpenConversationEventFactory(Provider<ChatActionsStatisticsClient> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AvgSearchTextLengthPerOpenConversationEvent get() {
    return new AvgSearchTextLengthPerOpenConversationEvent(trackerProvider.get());
  }

  /**
   * This is the only way to obtain the factory, as the constructor is private.
   */
  public static AvgSearchTextLengthPerOpenConversationEventFactory create(Provider<ChatActionsStatisticsClient> trackerProvider) {
    return new AvgSearchTextLengthPerOpenConversationEventFactory(trackerProvider);
  }
}
