/*
 * Factory that builds a VoipConnectivityCheckCommandFactory from providers of the main thread
 * poster, connectivity monitor, call operations and network requirements. The private constructor
 * leaves create as the entry point. Each get() resolves all four providers and returns a new
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipConnectivityCheckCommandFactoryProvider
  implements Factory<VoipConnectivityCheckCommandFactory> {

  private final Provider<MainThreadPoster> scheduler;
  private final Provider<VoipConnectivity> connectivityMonitor;
  private final Provider<CallOperations> connectivityHelper;
  private final Provider<VoipNetworkRequirements> networkRequirements;

  private VoipConnectivityCheckCommandFactoryProvider(
      final Provider<MainThreadPoster> scheduler,
      final Provider<VoipConnectivity> connectivityMonitor,
      final Provider<CallOperations> connectivityHelper,
      final Provider<VoipNetworkRequirements> networkRequirements) {
    this.scheduler = scheduler;
    this.connectivityMonitor = connectivityMonitor;
    this.connectivityHelper = connectivityHelper;
    this.networkRequirements = networkRequirements;
  }

  public static VoipConnectivityCheckCommandFactoryProvider create(
      Provider<MainThreadPoster> scheduler, Provider<VoipConnectivity> connectivityMonitor,
      Provider<CallOperations> connectivityHelper,
      Provider<VoipNetworkRequirements> networkRequirements) {
    return new VoipConnectivityCheckCommandFactoryProvider(scheduler, connectivityMonitor,
        connectivityHelper, networkRequirements);
  }

  @Override
  public VoipConnectivityCheckCommandFactory get() {
    // The order follows the factory constructor: poster, monitor, operations, requirements.
    return new VoipConnectivityCheckCommandFactory(
        scheduler.get(),
        connectivityMonitor.get(),
        connectivityHelper.get(),
        networkRequirements.get()
    );
  }
}
