package unnamed;

/**
 * The call's signaling side (VoiceCallPeerConnection) as the peer connection coordinator and its
 * caller/callee negotiators hold it: they tell it when the connection holds this end's description.
 */
public interface CallSignalingHandler {
    void onLocalDescription(String sdp);
}
