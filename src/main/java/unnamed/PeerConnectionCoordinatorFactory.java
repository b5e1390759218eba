/*
 * Keeps the dependencies shared by every coordinator and builds a new PeerConnectionCoordinator
 * per call session from them plus the per-call arguments. Each createCoordinator call constructs a
 * coordinator, and that coordinator asks for a peer connection and sets up its negotiator during
 * construction.
 */
package unnamed;

import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.core.managers.SignalingManager;

import java.util.Collection;

public final class PeerConnectionCoordinatorFactory {
    private final AppContext context;
    private final PeerConnectionFactoryWrapper peerConnectionFactory;
    private final CallLoggerHolder configBuilder;
    private final CallServices streamConfig;
    private final VoipCallContext statsSource;
    private final SessionState sessionState;
    private final SignalingManager signalingManager;
    private final Observers observers;
    private final StateHistory callLogger;
    private final CandidateFilter eventSink;

    public PeerConnectionCoordinatorFactory(AppContext context, PeerConnectionFactoryWrapper peerConnectionFactory,
                                            CallLoggerHolder configBuilder, CallServices streamConfig,
                                            VoipCallContext statsSource, SessionState sessionState,
                                            SignalingManager signalingManager, Observers observers,
                                            StateHistory callLogger, CandidateFilter eventSink) {
        this.context = context;
        this.peerConnectionFactory = peerConnectionFactory;
        this.configBuilder = configBuilder;
        this.streamConfig = streamConfig;
        this.statsSource = statsSource;
        this.sessionState = sessionState;
        this.signalingManager = signalingManager;
        this.observers = observers;
        this.callLogger = callLogger;
        this.eventSink = eventSink;
    }

    /**
     * Reorders the arguments for the coordinator constructor, which takes callLogger and
     * statsSource before signalingManager and takes serviceType last. initiator, remoteSdp and
     * candidates pass through unchanged, so a null remoteSdp or null candidates reach the
     * coordinator as given.
     */
    public final PeerConnectionCoordinator createCoordinator(CallEventCallback callContext, CallSignalingHandler sessionParams,
                                                             String sessionId, boolean initiator, String remoteSdp,
                                                             Collection<String> candidates, VoipCallServiceType serviceType) {
        return new PeerConnectionCoordinator(this.context, this.peerConnectionFactory, this.configBuilder,
                this.streamConfig, this.callLogger, this.statsSource, this.signalingManager, this.eventSink,
                this.sessionState, this.observers, callContext, sessionParams, sessionId, initiator, remoteSdp,
                candidates, serviceType);
    }
}
