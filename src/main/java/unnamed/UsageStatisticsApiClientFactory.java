/*
 * Dagger factory that creates a UsageStatisticsApiClient from the StatisticsApi provider; obtain
 * it through create, as the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UsageStatisticsApiClientFactory implements Factory<UsageStatisticsApiClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private UsageStatisticsApiClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  @Override
  public UsageStatisticsApiClient get() {
    // A new client is built on every call, and this factory keeps no instance.
    return new UsageStatisticsApiClient(statisticsApiProvider.get());
  }

  public static UsageStatisticsApiClientFactory create(
      Provider<StatisticsApi> statisticsApiProvider) {
    return new UsageStatisticsApiClientFactory(statisticsApiProvider);
  }
}
