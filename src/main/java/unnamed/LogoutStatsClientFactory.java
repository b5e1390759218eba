/*
 * Dagger factory for LogoutStatsClient. get() pulls a StatisticsApi from the provider and creates
 * a new client on every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutStatsClientFactory implements Factory<LogoutStatsClient> {

  private final Provider<StatisticsApi> depsProvider;

  private LogoutStatsClientFactory(Provider<StatisticsApi> depsProvider) {
    this.depsProvider = depsProvider;
  }

  public static LogoutStatsClientFactory create(Provider<StatisticsApi> depsProvider) {
    return new LogoutStatsClientFactory(depsProvider);
  }

  @Override
  public final LogoutStatsClient get() {
    return new LogoutStatsClient(depsProvider.get());
  }
}
