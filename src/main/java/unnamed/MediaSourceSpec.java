/*
 * Subtype of the WebRTC MediaSource spec that adds no members.
 */
package unnamed;

import com.elrefen.webrtc.peerconnection.spec.MediaSource;

public interface MediaSourceSpec extends MediaSource {
}
