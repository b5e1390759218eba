/*
 * Dagger factory for MultiAccountStatsClient. Each get() creates a new client from the
 * StatisticsApi the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultiAccountStatsClientFactory
    implements Factory<MultiAccountStatsClient> {

  private final Provider<StatisticsApi> depsProvider;

  private MultiAccountStatsClientFactory(Provider<StatisticsApi> depsProvider) {
    this.depsProvider = depsProvider;
  }

  public static MultiAccountStatsClientFactory create(Provider<StatisticsApi> depsProvider) {
    return new MultiAccountStatsClientFactory(depsProvider);
  }

  @Override
  public final MultiAccountStatsClient get() {
    return new MultiAccountStatsClient(depsProvider.get());
  }
}
