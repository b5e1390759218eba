/*
 * Builds NetworkQualityMonitorScheduler instances from six injected providers, one per constructor
 * argument, and create is the only way in because the constructor is private. Each get call
 * returns a new scheduler. Four providers are resolved at that moment. The probe mapper and result
 * releaser providers are handed over unresolved, so the scheduler can ask them for an object on
 * every timer run and on stop.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkQualityMonitorSchedulerFactory implements Factory<NetworkQualityMonitorScheduler> {

  private final Provider<TaskRunner> timerFactoryProvider;
  private final Provider<QualityListener> probeProvider;
  /**
   * Passed to the scheduler as a provider; it is not resolved here, and neither is the result
   * releaser below.
   */
  private final Provider<FilterRequestMapper> probeFactoryProvider;
  private final Provider<FilterConsumer> resultReleaserProvider;
  private final Provider<CallConfigAccessor> configProvider;
  private final Provider<VoipConnectivity> listenerRegistryProvider;

  private NetworkQualityMonitorSchedulerFactory(Provider<TaskRunner> timerFactoryProvider, Provider<QualityListener> probeProvider,
                                                Provider<FilterRequestMapper> probeFactoryProvider, Provider<FilterConsumer> resultReleaserProvider,
                                                Provider<CallConfigAccessor> configProvider, Provider<VoipConnectivity> listenerRegistryProvider) {
    this.timerFactoryProvider = timerFactoryProvider;
    this.probeProvider = probeProvider;
    this.probeFactoryProvider = probeFactoryProvider;
    this.resultReleaserProvider = resultReleaserProvider;
    this.configProvider = configProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
  }

  public static NetworkQualityMonitorSchedulerFactory create(Provider<TaskRunner> timerFactoryProvider, Provider<QualityListener> probeProvider,
                                                             Provider<FilterRequestMapper> probeFactoryProvider, Provider<FilterConsumer> resultReleaserProvider,
                                                             Provider<CallConfigAccessor> configProvider, Provider<VoipConnectivity> listenerRegistryProvider) {
    return new NetworkQualityMonitorSchedulerFactory(timerFactoryProvider, probeProvider, probeFactoryProvider, resultReleaserProvider, configProvider,
        listenerRegistryProvider);
  }

  @Override
  public NetworkQualityMonitorScheduler get() {

    final Provider<TaskRunner> timerFactoryProvider = this.timerFactoryProvider;
    final Provider<QualityListener> probeProvider = this.probeProvider;
    final Provider<FilterRequestMapper> probeFactoryProvider = this.probeFactoryProvider;
    final Provider<FilterConsumer> resultReleaserProvider = this.resultReleaserProvider;
    final Provider<CallConfigAccessor> configProvider = this.configProvider;
    final Provider<VoipConnectivity> listenerRegistryProvider = this.listenerRegistryProvider;

    // Argument order must match the scheduler constructor: the probe provider feeds its
    // networkProbe parameter, and the config and connectivity providers fill the last two slots.
    // Fresh objects come out of each call only if the providers themselves create them.
    return new NetworkQualityMonitorScheduler(timerFactoryProvider.get(), probeProvider.get(), probeFactoryProvider, resultReleaserProvider, configProvider.get(),
        listenerRegistryProvider.get());
  }
}
