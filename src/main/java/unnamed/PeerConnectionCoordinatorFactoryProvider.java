/*
 * Dagger provider for PeerConnectionCoordinatorFactory. It holds one Provider per factory
 * dependency and resolves them into a new factory on each get(). Nothing is cached, so two get()
 * calls give two factories. Each factory's createCoordinator then builds coordinators from the
 * dependencies resolved at that get(). Unlike JingleSignalingManagerFactory, it has a public
 * constructor and no create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.voip.core.managers.SignalingManager;

public final class PeerConnectionCoordinatorFactoryProvider implements Factory<PeerConnectionCoordinatorFactory> {
    private final Provider<AppContext> contextProvider;
    private final Provider<PeerConnectionFactoryWrapper> peerConnectionFactoryProvider;
    private final Provider<CallLoggerHolder> configBuilderProvider;
    private final Provider<CallServices> streamConfigProvider;
    private final Provider<VoipCallContext> statsSourceProvider;
    private final Provider<SessionState> sessionStateProvider;
    /**
     * Resolves to the SignalingManager interface, so the graph binding decides which
     * implementation the coordinators send through.
     */
    private final Provider<SignalingManager> signalingManagerProvider;
    private final Provider<Observers> observersProvider;
    private final Provider<StateHistory> callLoggerProvider;
    /**
     * Supplies the CandidateFilter that the factory stores as eventSink and hands to each
     * coordinator.
     */
    private final Provider<CandidateFilter> eventSinkProvider;

    public PeerConnectionCoordinatorFactoryProvider(Provider<AppContext> contextProvider,
                                                    Provider<PeerConnectionFactoryWrapper> peerConnectionFactoryProvider,
                                                    Provider<CallLoggerHolder> configBuilderProvider,
                                                    Provider<CallServices> streamConfigProvider,
                                                    Provider<VoipCallContext> statsSourceProvider,
                                                    Provider<SessionState> sessionStateProvider,
                                                    Provider<SignalingManager> signalingManagerProvider,
                                                    Provider<Observers> observersProvider,
                                                    Provider<StateHistory> callLoggerProvider,
                                                    Provider<CandidateFilter> eventSinkProvider) {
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
     * Resolves all ten providers once each, in constructor order, and passes the results straight
     * on. Every argument has a distinct type, so a misordered list fails to compile.
     */
    @Override
    public final PeerConnectionCoordinatorFactory get() {
        Provider<AppContext> contextProvider = this.contextProvider;

        Provider<PeerConnectionFactoryWrapper> peerConnectionFactoryProvider = this.peerConnectionFactoryProvider;

        Provider<CallLoggerHolder> configBuilderProvider = this.configBuilderProvider;

        Provider<CallServices> streamConfigProvider = this.streamConfigProvider;

        Provider<VoipCallContext> statsSourceProvider = this.statsSourceProvider;

        Provider<SessionState> sessionStateProvider = this.sessionStateProvider;

        Provider<SignalingManager> signalingManagerProvider = this.signalingManagerProvider;

        Provider<Observers> observersProvider = this.observersProvider;

        Provider<StateHistory> callLoggerProvider = this.callLoggerProvider;

        Provider<CandidateFilter> eventSinkProvider = this.eventSinkProvider;

        return new PeerConnectionCoordinatorFactory(contextProvider.get(), peerConnectionFactoryProvider.get(),
                                                    configBuilderProvider.get(), streamConfigProvider.get(),
                                                    statsSourceProvider.get(), sessionStateProvider.get(),
                                                    signalingManagerProvider.get(), observersProvider.get(),
                                                    callLoggerProvider.get(), eventSinkProvider.get());
    }
}
