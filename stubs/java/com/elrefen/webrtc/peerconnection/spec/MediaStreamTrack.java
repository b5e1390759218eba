// Stand-in for the app's WebRTC peer-connection spec (see spec/PeerConnection): a media track (no media here).
package com.elrefen.webrtc.peerconnection.spec;

public interface MediaStreamTrack {
}
