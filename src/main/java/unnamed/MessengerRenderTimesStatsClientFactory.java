/*
 * Dagger factory for MessengerRenderTimesStatsClient. The private constructor forces callers to
 * use create, and get() builds a fresh client each time from a StatisticsApi taken from the
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessengerRenderTimesStatsClientFactory
    implements Factory<MessengerRenderTimesStatsClient> {

  private final Provider<StatisticsApi> depsProvider;

  private MessengerRenderTimesStatsClientFactory(Provider<StatisticsApi> depsProvider) {
    this.depsProvider = depsProvider;
  }

  public static MessengerRenderTimesStatsClientFactory create(
      Provider<StatisticsApi> depsProvider) {
    return new MessengerRenderTimesStatsClientFactory(depsProvider);
  }

  @Override
  public final MessengerRenderTimesStatsClient get() {
    return new MessengerRenderTimesStatsClient(
        depsProvider.get()
    );
  }
}
