// Stand-in for the device's native WebRTC library's peer connection factory (com.elrefen.webrtc, over libjingle; no
// registry serves it): it loads at once, as the library does on a device that has it, and makes plain peer
// connections (spec/PeerConnection) that report to the observer given, with no audio source or tracks.
package com.elrefen.webrtc.peerconnection.spec;

import java.util.Collections;

import unnamed.MediaSourceSpec;
import unnamed.MediaStreamTrackSpec;
import unnamed.MediaTrackListHolder;
import unnamed.PeerConnectionSource;

public class PeerConnectionFactory implements PeerConnectionSource {

    @Override
    public MediaSourceSpec getMediaSource() {
        return new MediaSourceSpec() { };
    }

    @Override
    public PeerConnection getPeerConnection(PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    @Override
    public MediaTrackListHolder getTrackList() {
        return Collections::emptyList;
    }

    @Override
    public MediaStreamTrackSpec getTrack() {
        return new MediaStreamTrackSpec() { };
    }
}
