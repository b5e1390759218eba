/*
 * Dagger factory for NovumLoginStatsClient. get() takes a StatisticsApi and an AndroidDeviceInfo
 * from the two providers and builds a new client on each call. Because the client reads the device
 * id in its constructor, each get() triggers that lookup again.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NovumLoginStatsClientFactory implements Factory<NovumLoginStatsClient> {

  private final Provider<StatisticsApi> depsProvider;
  private final Provider<AndroidDeviceInfo> sessionProvider;

  private NovumLoginStatsClientFactory(
      Provider<StatisticsApi> depsProvider,
      Provider<AndroidDeviceInfo> sessionProvider) {

    this.depsProvider = depsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static NovumLoginStatsClientFactory create(
      Provider<StatisticsApi> depsProvider,
      Provider<AndroidDeviceInfo> sessionProvider) {

    return new NovumLoginStatsClientFactory(
        depsProvider,
        sessionProvider
    );
  }

  @Override
  public final NovumLoginStatsClient get() {
    return new NovumLoginStatsClient(
        depsProvider.get(),
        sessionProvider.get()
    );
  }
}
