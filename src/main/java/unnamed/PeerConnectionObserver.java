/*
 * Watches a peer connection's ICE state for one call and tells the call manager once media is
 * connected. The constructor stores the call's collaborators, its id and its service type, and
 * starts the recorded state at NEW. Each onIceConnectionChange callback logs the new state and
 * records it. Only for CONNECTED does it also report a MEDIA_CONNECTED event for this call id,
 * with the service type translated by CallTypeMapper.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.voice.core.CallEvent;
import com.elrefen.webrtc.peerconnection.spec.PeerConnection;
import com.elrefen.webrtc.peerconnection.spec.model.state.IceConnectionState;

public final class PeerConnectionObserver implements PeerConnection.Observer {
    private final CallEventCallback callManager;
    private final StateHistory callConfig;
    private final String callId;
    private final VoipSessionDependencies mediaSession;
    private final SignalingSession signalingChannel;
    private final VoipSessionConfig iceHandler;
    private final PendingSignalingBuffer statsCollector;
    private final CandidateFilter clock;
    private final Observers eventBus;
    private final CallEventTaskDependencies callLogger;
    private final VoipCallServiceType serviceType;
    /**
     * Last ICE state delivered through onIceConnectionChange; it stays NEW until the first
     * callback arrives.
     */
    private IceConnectionState iceConnectionState;

    public PeerConnectionObserver(CallEventCallback callManager, StateHistory callConfig, String callId, VoipSessionDependencies mediaSession, SignalingSession signalingChannel, VoipSessionConfig iceHandler, PendingSignalingBuffer statsCollector, CandidateFilter clock, Observers eventBus, CallEventTaskDependencies callLogger, VoipCallServiceType serviceType) {
        this.iceConnectionState = IceConnectionState.NEW;
        this.callManager = callManager;
        this.callConfig = callConfig;
        this.callId = callId;
        this.mediaSession = mediaSession;
        this.signalingChannel = signalingChannel;
        this.iceHandler = iceHandler;
        this.statsCollector = statsCollector;
        this.clock = clock;
        this.eventBus = eventBus;
        this.callLogger = callLogger;
        this.serviceType = serviceType;
        // A null call manager is only logged as a warning, and construction still completes.
        if (this.callManager == null) {
            Logger.w("ElrefenPeerConnectionObserver", "Passing a null CallManager!");
        }
    }

    /**
     * The connection's ICE state: once connected, the call's media is (MEDIA_CONNECTED to the call manager).
     */
    @Override
    public void onIceConnectionChange(IceConnectionState state) {
        Logger.i("ElrefenPeerConnectionObserver", "onIceConnectionChange: " + state);
        // Recorded before the check, so the field follows every state and not only CONNECTED.
        this.iceConnectionState = state;
        // Any other state, such as DISCONNECTED or FAILED, is recorded but sends no event.
        if (state == IceConnectionState.CONNECTED) {
            this.callManager.onCallEventWithType(CallEvent.MEDIA_CONNECTED, this.callId, CallTypeMapper.toTangleIQCallType(this.serviceType));
        }
    }
}
