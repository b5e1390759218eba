/*
 * Dagger factory for NfeStatsClient. get() takes a StatisticsApi and an AppConfigHolder from their
 * providers and builds a new client on each call, passing them in constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NfeStatsClientFactory implements Factory<NfeStatsClient> {

  private final Provider<StatisticsApi> depsProvider;
  private final Provider<AppConfigHolder> configProvider;

  private NfeStatsClientFactory(
      Provider<StatisticsApi> depsProvider,
      Provider<AppConfigHolder> configProvider) {
    this.depsProvider = depsProvider;
    this.configProvider = configProvider;
  }

  public static NfeStatsClientFactory create(
      Provider<StatisticsApi> depsProvider,
      Provider<AppConfigHolder> configProvider) {
    return new NfeStatsClientFactory(depsProvider, configProvider);
  }

  @Override
  public final NfeStatsClient get() {
    return new NfeStatsClient(depsProvider.get(), configProvider.get());
  }
}
