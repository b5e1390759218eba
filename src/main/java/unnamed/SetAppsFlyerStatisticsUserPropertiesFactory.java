/*
 * Dagger factory that creates a new SetAppsFlyerStatisticsUserProperties on each get(). It takes
 * both dependencies from their providers in constructor order. Because that constructor checks its
 * arguments for null, a provider that yields null makes get() throw instead of returning a
 * half-built object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetAppsFlyerStatisticsUserPropertiesFactory implements Factory<SetAppsFlyerStatisticsUserProperties> {

  private final Provider<StatisticsUserPropertiesUpdater> statisticsUserPropertiesUpdaterProvider;
  private final Provider<AppsFlyer> appsFlyerProvider;

  public SetAppsFlyerStatisticsUserPropertiesFactory(Provider<StatisticsUserPropertiesUpdater> statisticsUserPropertiesUpdaterProvider, Provider<AppsFlyer> appsFlyerProvider) {
    this.statisticsUserPropertiesUpdaterProvider = statisticsUserPropertiesUpdaterProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public SetAppsFlyerStatisticsUserProperties get() {
    return new SetAppsFlyerStatisticsUserProperties(statisticsUserPropertiesUpdaterProvider.get(), appsFlyerProvider.get());
  }
}
