// Stand-in for the app's WebRTC peer-connection spec (see spec/PeerConnection): the ICE states of a connection.
package com.elrefen.webrtc.peerconnection.spec.model.state;

public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
