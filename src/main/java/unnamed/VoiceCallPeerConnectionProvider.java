/*
 * Dagger factory that builds a VoiceCallPeerConnection from thirteen injected providers. The
 * constructor only stores the providers, and nothing is resolved until get(). Each get() call asks
 * every provider for a value and passes the values to the connection's constructor, so every call
 * yields a new connection. Whether the dependencies it receives are shared with other objects
 * depends on what each provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.voip.core.managers.SignalingManager;

/**
 * Creates an instance of the {@code VoiceCallPeerConnection} class.
 */
public final class VoiceCallPeerConnectionProvider implements Factory<VoiceCallPeerConnection> {
  /**
   * Field names follow the parameter names of the VoiceCallPeerConnection constructor, not the
   * types they supply; for example, callerScheduleProvider yields a CallQualityReporter.
   */
  private final Provider<PeerConnectionCoordinatorHolder> coordinatorHolderProvider;
  private final Provider<CallQualityReporter> callerScheduleProvider;
  private final Provider<CandidateFilter> sdpHelperProvider;
  private final Provider<SessionState> peerFactoryProvider;
  private final Provider<VoipNetworkRequirements> sessionStoreProvider;
  private final Provider<PeerConnectionFactoryWrapper> connectionPoolProvider;
  /**
   * Supplies the SignalingManager the connection uses to send initiate, accept and terminate
   * stanzas and to track session ids.
   */
  private final Provider<SignalingManager> signalingManagerProvider;
  private final Provider<CallSettings> configProviderProvider;
  private final Provider<PeriodicTaskScheduler> calleeScheduleProvider;

  /**
   * Supplies the TaskRunner onto which the connection posts its call-setup and accept jobs.
   */
  private final Provider<TaskRunner> jobExecutorProvider;
  private final Provider<CallTypeMapper> callTypeMapperProvider;
  private final Provider<SessionRegistry> sessionDispatcherProvider;
  private final Provider<SessionStore> timeProviderProvider;

  public VoiceCallPeerConnectionProvider(
      Provider<PeerConnectionCoordinatorHolder> coordinatorHolderProvider,
      Provider<CallQualityReporter> callerScheduleProvider,
      Provider<CandidateFilter> sdpHelperProvider,
      Provider<SessionState> peerFactoryProvider,
      Provider<VoipNetworkRequirements> sessionStoreProvider,
      Provider<PeerConnectionFactoryWrapper> connectionPoolProvider,
      Provider<SignalingManager> signalingManagerProvider,
      Provider<CallSettings> configProviderProvider,
      Provider<PeriodicTaskScheduler> calleeScheduleProvider,

      Provider<TaskRunner> jobExecutorProvider,
      Provider<CallTypeMapper> callTypeMapperProvider,
      Provider<SessionRegistry> sessionDispatcherProvider,
      Provider<SessionStore> timeProviderProvider) {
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
    // The arguments follow the order of the VoiceCallPeerConnection constructor. Because all
    // thirteen types differ, swapping two fails to compile rather than wiring in the wrong object.
    // Java evaluates the arguments left to right, so each provider is queried once per connection,
    // in this order.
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
