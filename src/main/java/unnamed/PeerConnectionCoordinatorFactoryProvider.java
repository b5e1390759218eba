package unnamed;

import com.elrefen.messenger.voip.core.managers.SignalingManager;

/**
 * Builds a PeerConnectionCoordinatorFactory from ten providers. Every get() returns a new factory.
 */
public final class PeerConnectionCoordinatorFactoryProvider implements mdq<PeerConnectionCoordinatorFactory> {
    private final mlg<AppContext> contextProvider;
    private final mlg<PeerConnectionFactoryWrapper> peerConnectionFactoryProvider;
    private final mlg<CallLoggerHolder> configBuilderProvider;
    private final mlg<CallServices> streamConfigProvider;
    private final mlg<VoipCallContext> statsSourceProvider;
    private final mlg<SessionState> sessionStateProvider;
    private final mlg<SignalingManager> signalingManagerProvider;
    private final mlg<Observers> observersProvider;
    private final mlg<StateHistory> callLoggerProvider;
    private final mlg<CandidateFilter> eventSinkProvider;

    public PeerConnectionCoordinatorFactoryProvider(mlg<AppContext> contextProvider,
                                                    mlg<PeerConnectionFactoryWrapper> peerConnectionFactoryProvider,
                                                    mlg<CallLoggerHolder> configBuilderProvider,
                                                    mlg<CallServices> streamConfigProvider,
                                                    mlg<VoipCallContext> statsSourceProvider,
                                                    mlg<SessionState> sessionStateProvider,
                                                    mlg<SignalingManager> signalingManagerProvider,
                                                    mlg<Observers> observersProvider,
                                                    mlg<StateHistory> callLoggerProvider,
                                                    mlg<CandidateFilter> eventSinkProvider) {
        this.contextProvider = contextProvider;
        this.peerConnectionFactoryProvider = peerConnectionFactoryProvider;
        this.configBuilderProvider = configBuilderProvider;
        this.streamConfigProvider = streamConfigProvider;
        this.statsSourceProvider = statsSourceProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.signalingManagerProvider = signalingManagerProvider;
        this.observersProvider = observersProvider;
        this.callLoggerProvider = callLoggerProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    /**
     * Each provider is asked once per call. The locals only alias the fields.
     */
    @Override
    public final PeerConnectionCoordinatorFactory get() {
        mlg<AppContext> contextProvider = this.contextProvider;

        mlg<PeerConnectionFactoryWrapper> peerConnectionFactoryProvider = this.peerConnectionFactoryProvider;

        mlg<CallLoggerHolder> configBuilderProvider = this.configBuilderProvider;

        mlg<CallServices> streamConfigProvider = this.streamConfigProvider;

        mlg<VoipCallContext> statsSourceProvider = this.statsSourceProvider;

        mlg<SessionState> sessionStateProvider = this.sessionStateProvider;

        mlg<SignalingManager> signalingManagerProvider = this.signalingManagerProvider;

        mlg<Observers> observersProvider = this.observersProvider;

        mlg<StateHistory> callLoggerProvider = this.callLoggerProvider;

        mlg<CandidateFilter> eventSinkProvider = this.eventSinkProvider;

        // The order must follow the factory constructor. callLoggerProvider supplies StateHistory
        // and eventSinkProvider supplies CandidateFilter.
        return new PeerConnectionCoordinatorFactory(contextProvider.get(), peerConnectionFactoryProvider.get(),
                                                    configBuilderProvider.get(), streamConfigProvider.get(),
                                                    statsSourceProvider.get(), sessionStateProvider.get(),
                                                    signalingManagerProvider.get(), observersProvider.get(),
                                                    callLoggerProvider.get(), eventSinkProvider.get());
    }
}
