// Stand-in for the app's WebRTC peer-connection spec (com.elrefen.webrtc.peerconnection.spec, over the
// device's native WebRTC library; no registry serves it): a peer connection that keeps the session
// descriptions handed to it, no media.
package com.elrefen.webrtc.peerconnection.spec;

import com.elrefen.webrtc.peerconnection.spec.model.SessionDescription;

public class PeerConnection {

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum KeyType { RSA, ECDSA }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    private SessionDescription localDescription;
    private SessionDescription remoteDescription;

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public void setLocalDescription(SessionDescription description) {
        localDescription = description;
    }

    public void setRemoteDescription(SessionDescription description) {
        remoteDescription = description;
    }
}
