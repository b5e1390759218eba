/*
 * Factory that creates a new CarrierSelectionCodeStatisticsClient on each get() from the
 * provider's StatisticsApi. It can reach the client's protected constructor because both share a
 * package, and it is itself obtained only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CarrierSelectionCodeStatisticsClientFactory implements Factory<CarrierSelectionCodeStatisticsClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private CarrierSelectionCodeStatisticsClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  @Override
  public CarrierSelectionCodeStatisticsClient get() {
    return new CarrierSelectionCodeStatisticsClient(statisticsApiProvider.get());
  }

  public static CarrierSelectionCodeStatisticsClientFactory create(Provider<StatisticsApi> statisticsApiProvider) {
    return new CarrierSelectionCodeStatisticsClientFactory(statisticsApiProvider);
  }
}
