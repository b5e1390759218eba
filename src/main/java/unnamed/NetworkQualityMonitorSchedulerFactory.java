package unnamed;

/**
 * Builds a new scheduler on every get. Nothing is cached between calls.
 */
public final class NetworkQualityMonitorSchedulerFactory implements mdq<NetworkQualityMonitorScheduler> {

  private final mlg<TaskRunner> timerFactoryProvider;
  private final mlg<QualityListener> probeProvider;
  private final mlg<FilterRequestMapper> probeFactoryProvider;
  private final mlg<FilterConsumer> resultReleaserProvider;
  private final mlg<CallConfigAccessor> configProvider;
  private final mlg<VoipConnectivity> listenerRegistryProvider;

  private NetworkQualityMonitorSchedulerFactory(mlg<TaskRunner> timerFactoryProvider, mlg<QualityListener> probeProvider,
                                                mlg<FilterRequestMapper> probeFactoryProvider, mlg<FilterConsumer> resultReleaserProvider,
                                                mlg<CallConfigAccessor> configProvider, mlg<VoipConnectivity> listenerRegistryProvider) {
    this.timerFactoryProvider = timerFactoryProvider;
    this.probeProvider = probeProvider;
    this.probeFactoryProvider = probeFactoryProvider;
    this.resultReleaserProvider = resultReleaserProvider;
    this.configProvider = configProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
  }

  /**
   * The constructor is private, so instances come only from create.
   */
  public static NetworkQualityMonitorSchedulerFactory create(mlg<TaskRunner> timerFactoryProvider, mlg<QualityListener> probeProvider,
                                                             mlg<FilterRequestMapper> probeFactoryProvider, mlg<FilterConsumer> resultReleaserProvider,
                                                             mlg<CallConfigAccessor> configProvider, mlg<VoipConnectivity> listenerRegistryProvider) {
    return new NetworkQualityMonitorSchedulerFactory(timerFactoryProvider, probeProvider, probeFactoryProvider, resultReleaserProvider, configProvider,
        listenerRegistryProvider);
  }

  @Override
  public NetworkQualityMonitorScheduler get() {

    final mlg<TaskRunner> timerFactoryProvider = this.timerFactoryProvider;
    final mlg<QualityListener> probeProvider = this.probeProvider;
    final mlg<FilterRequestMapper> probeFactoryProvider = this.probeFactoryProvider;
    final mlg<FilterConsumer> resultReleaserProvider = this.resultReleaserProvider;
    final mlg<CallConfigAccessor> configProvider = this.configProvider;
    final mlg<VoipConnectivity> listenerRegistryProvider = this.listenerRegistryProvider;

    // Most dependencies are resolved here. The probe factory and result releaser are passed
    // unresolved, and the scheduler calls get on them at each run and at stop, so it uses whatever
    // they return at that moment.
    return new NetworkQualityMonitorScheduler(timerFactoryProvider.get(), probeProvider.get(), probeFactoryProvider, resultReleaserProvider, configProvider.get(),
        listenerRegistryProvider.get());
  }
}
