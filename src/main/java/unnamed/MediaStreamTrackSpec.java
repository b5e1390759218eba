/*
 * Subtype of the WebRTC MediaStreamTrack spec that adds no members.
 */
package unnamed;

import com.elrefen.webrtc.peerconnection.spec.MediaStreamTrack;

public interface MediaStreamTrackSpec extends MediaStreamTrack {
}
