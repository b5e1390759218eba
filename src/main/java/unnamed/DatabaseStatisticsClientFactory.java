/*
 * Factory that creates a new DatabaseStatisticsClient on every get() from the provider's current
 * StatisticsApi. Instances of the factory come only from create, because its constructor is
 * private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseStatisticsClientFactory implements Factory<DatabaseStatisticsClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private DatabaseStatisticsClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  @Override
  public DatabaseStatisticsClient get() {
    return new DatabaseStatisticsClient(statisticsApiProvider.get());
  }

  public static DatabaseStatisticsClientFactory create(Provider<StatisticsApi> statisticsApiProvider) {
    return new DatabaseStatisticsClientFactory(statisticsApiProvider);
  }
}
