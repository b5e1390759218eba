// Stand-in for the app's WebRTC peer-connection spec (see spec/PeerConnection): an SDP offer or answer.
package com.elrefen.webrtc.peerconnection.spec.model;

public class SessionDescription {

    public enum Type { OFFER, PRANSWER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
