/*
 * Factory that makes a new GroupChatFunnelStatisticsClient on every get() from the provider's
 * StatisticsApi. It sits in the same package, so it can call the client's package-private
 * constructor, and it is itself obtained through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupChatFunnelStatisticsClientFactory implements Factory<GroupChatFunnelStatisticsClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private GroupChatFunnelStatisticsClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  @Override
  public GroupChatFunnelStatisticsClient get() {
    return new GroupChatFunnelStatisticsClient(statisticsApiProvider.get());
  }

  public static GroupChatFunnelStatisticsClientFactory create(Provider<StatisticsApi> statisticsApiProvider) {
    return new GroupChatFunnelStatisticsClientFactory(statisticsApiProvider);
  }
}
