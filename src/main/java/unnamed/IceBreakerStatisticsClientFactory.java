/*
 * Creates IceBreakerStatisticsClient in two ways: get() builds a new client from the provider each
 * time, and the static create builds one directly from a StatisticsApi. Unlike the other factories
 * here, its constructor is public and create returns a client rather than a factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IceBreakerStatisticsClientFactory implements Factory<IceBreakerStatisticsClient> {
  private Provider<StatisticsApi> statisticsApiProvider;

  public IceBreakerStatisticsClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  public static IceBreakerStatisticsClient create(StatisticsApi statisticsApi) {
    return new IceBreakerStatisticsClient(statisticsApi);
  }

  @Override
  public IceBreakerStatisticsClient get() {
    return new IceBreakerStatisticsClient(statisticsApiProvider.get());
  }
}
