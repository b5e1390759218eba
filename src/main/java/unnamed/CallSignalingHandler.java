package unnamed;

/**
 * The call's signaling side (VoiceCallPeerConnection) as the peer connection coordinator and its
 * caller/callee negotiators hold it; they call nothing on it.
 */
public interface CallSignalingHandler {
}
