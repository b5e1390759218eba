package unnamed;

import com.elrefen.messenger.voip.core.managers.SignalingManager;

/**
 * Creates an instance of the {@code VoiceCallPeerConnection} class.
 */
public final class VoiceCallPeerConnectionProvider implements mdq<VoiceCallPeerConnection> {
  /**
   * Each dependency is kept as a provider and asked for only in get(), so creating this factory
   * builds none of the instances.
   */
  private final mlg<PeerConnectionCoordinatorHolder> coordinatorHolderProvider;
  private final mlg<CallQualityReporter> callerScheduleProvider;
  private final mlg<CandidateFilter> sdpHelperProvider;
  private final mlg<SessionState> peerFactoryProvider;
  private final mlg<VoipNetworkRequirements> sessionStoreProvider;
  private final mlg<PeerConnectionFactoryWrapper> connectionPoolProvider;
  private final mlg<SignalingManager> signalingManagerProvider;
  private final mlg<CallSettings> configProviderProvider;
  private final mlg<PeriodicTaskScheduler> calleeScheduleProvider;

  private final mlg<TaskRunner> jobExecutorProvider;
  private final mlg<CallTypeMapper> callTypeMapperProvider;
  private final mlg<SessionRegistry> sessionDispatcherProvider;
  private final mlg<SessionStore> timeProviderProvider;

  /**
   * The parameter order mirrors the VoiceCallPeerConnection constructor, so keep both in step.
   */
  public VoiceCallPeerConnectionProvider(
      mlg<PeerConnectionCoordinatorHolder> coordinatorHolderProvider,
      mlg<CallQualityReporter> callerScheduleProvider,
      mlg<CandidateFilter> sdpHelperProvider,
      mlg<SessionState> peerFactoryProvider,
      mlg<VoipNetworkRequirements> sessionStoreProvider,
      mlg<PeerConnectionFactoryWrapper> connectionPoolProvider,
      mlg<SignalingManager> signalingManagerProvider,
      mlg<CallSettings> configProviderProvider,
      mlg<PeriodicTaskScheduler> calleeScheduleProvider,

      mlg<TaskRunner> jobExecutorProvider,
      mlg<CallTypeMapper> callTypeMapperProvider,
      mlg<SessionRegistry> sessionDispatcherProvider,
      mlg<SessionStore> timeProviderProvider) {
    this.coordinatorHolderProvider = coordinatorHolderProvider;
    this.callerScheduleProvider = callerScheduleProvider;
    this.sdpHelperProvider = sdpHelperProvider;
    this.peerFactoryProvider = peerFactoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.signalingManagerProvider = signalingManagerProvider;
    this.configProviderProvider = configProviderProvider;
    this.calleeScheduleProvider = calleeScheduleProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.callTypeMapperProvider = callTypeMapperProvider;
    this.sessionDispatcherProvider = sessionDispatcherProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public final VoiceCallPeerConnection get() {
    // Every call asks each provider again and builds a new VoiceCallPeerConnection. The argument
    // order must match its constructor.
    return new VoiceCallPeerConnection(
        coordinatorHolderProvider.get(),
        callerScheduleProvider.get(),
        sdpHelperProvider.get(),
        peerFactoryProvider.get(),
        sessionStoreProvider.get(),
        connectionPoolProvider.get(),
        signalingManagerProvider.get(),
        configProviderProvider.get(),
        calleeScheduleProvider.get(),
        jobExecutorProvider.get(),
        callTypeMapperProvider.get(),
        sessionDispatcherProvider.get(),
        timeProviderProvider.get());
  }
}
