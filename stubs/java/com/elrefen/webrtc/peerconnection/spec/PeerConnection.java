// Stand-in for the app's WebRTC peer-connection spec (com.elrefen.webrtc.peerconnection.spec, over the
// device's native WebRTC library; no registry serves it): a peer connection that keeps the session
// descriptions handed to it and carries no media. It makes its local description (an answer once a remote
// offer is set, else an offer), answers each operation on the calling thread, and reports its ICE state to
// the observer it was made with: connected once it holds both descriptions and a remote candidate, as the
// library's checks would succeed then.
package com.elrefen.webrtc.peerconnection.spec;

import com.elrefen.webrtc.peerconnection.spec.model.SessionDescription;
import com.elrefen.webrtc.peerconnection.spec.model.state.IceConnectionState;

public class PeerConnection {

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum KeyType { RSA, ECDSA }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    /** What the connection reports while it lives. */
    public interface Observer {
        void onIceConnectionChange(IceConnectionState state);
    }

    /** The answer to one create or set operation. */
    public interface SdpObserver {
        default void onCreateSuccess(SessionDescription description) {
        }

        default void onSetSuccess() {
        }
    }

    private final Observer observer;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean remoteCandidate;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    public PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public void createOffer(SdpObserver sdpObserver) {
        boolean answer = remoteDescription != null && remoteDescription.type == SessionDescription.Type.OFFER;
        sdpObserver.onCreateSuccess(new SessionDescription(answer ? SessionDescription.Type.ANSWER : SessionDescription.Type.OFFER,
                "v=0\no=- " + System.identityHashCode(this) + " 2 IN IP4 127.0.0.1\ns=-\nt=0 0\nm=audio 9 UDP/TLS/RTP/SAVPF 111\n"));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        localDescription = description;
        sdpObserver.onSetSuccess();
        checkConnected();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        remoteDescription = description;
        sdpObserver.onSetSuccess();
        checkConnected();
    }

    public void addIceCandidate(String candidate) {
        remoteCandidate = true;
        checkConnected();
    }

    private void checkConnected() {
        if (iceConnectionState == IceConnectionState.NEW && localDescription != null && remoteDescription != null && remoteCandidate) {
            iceConnectionState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            iceConnectionState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }
}
