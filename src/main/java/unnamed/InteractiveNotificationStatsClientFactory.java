/*
 * Dagger factory for InteractiveNotificationStatsClient. Each get() asks the provider for a
 * StatisticsApi and returns a new client, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InteractiveNotificationStatsClientFactory
    implements Factory<InteractiveNotificationStatsClient> {

  private final Provider<StatisticsApi> depsProvider;

  private InteractiveNotificationStatsClientFactory(Provider<StatisticsApi> depsProvider) {
    this.depsProvider = depsProvider;
  }

  public static InteractiveNotificationStatsClientFactory create(Provider<StatisticsApi> depsProvider) {
    return new InteractiveNotificationStatsClientFactory(depsProvider);
  }

  @Override
  public final InteractiveNotificationStatsClient get() {
    return new InteractiveNotificationStatsClient(depsProvider.get());
  }
}
