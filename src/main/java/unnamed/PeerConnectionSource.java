/*
 * Supplies a media source, one track, a track list, and a peer connection bound to the passed
 * observer.
 */
package unnamed;

import com.elrefen.webrtc.peerconnection.spec.PeerConnection;

public interface PeerConnectionSource {
    MediaSourceSpec getMediaSource();

    PeerConnection getPeerConnection(PeerConnection.Observer observer);

    MediaTrackListHolder getTrackList();

    MediaStreamTrackSpec getTrack();
}
