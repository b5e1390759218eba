/*
 * Builds ForwardMessageStatisticsClient in two ways. get() makes a new client from the provider's
 * current StatisticsApi, while the static createDirect takes a StatisticsApi directly and skips
 * the provider. The factory itself comes only from create, because its constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForwardMessageStatisticsClientFactory implements Factory<ForwardMessageStatisticsClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private ForwardMessageStatisticsClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  public static ForwardMessageStatisticsClientFactory create(Provider<StatisticsApi> statisticsApiProvider) {
    return new ForwardMessageStatisticsClientFactory(statisticsApiProvider);
  }

  public static ForwardMessageStatisticsClient createDirect(StatisticsApi statisticsApi) {
    return new ForwardMessageStatisticsClient(statisticsApi);
  }

  @Override
  public ForwardMessageStatisticsClient get() {
    return new ForwardMessageStatisticsClient(statisticsApiProvider.get());
  }
}
