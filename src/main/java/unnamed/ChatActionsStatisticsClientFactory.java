/*
 * Factory that builds a new ChatActionsStatisticsClient on every get(), using whatever
 * StatisticsApi the provider returns at that moment. Construction goes through the static create,
 * because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatActionsStatisticsClientFactory implements Factory<ChatActionsStatisticsClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private ChatActionsStatisticsClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  @Override
  public ChatActionsStatisticsClient get() {
    return new ChatActionsStatisticsClient(statisticsApiProvider.get());
  }

  public static ChatActionsStatisticsClientFactory create(Provider<StatisticsApi> statisticsApiProvider) {
    return new ChatActionsStatisticsClientFactory(statisticsApiProvider);
  }
}
