/*
 * Carries the details of a received call offer: the peer JID, the tracker id, the SDP, the ICE
 * servers and a tag. It also holds a set of negotiation capabilities that code in this package can
 * add to after construction.
 */
package unnamed;

import com.elrefen.xmpp.extensions.tangle.NegotiationCapability;

import java.util.HashSet;
import java.util.Set;

public final class RemoteCallInfo {
    final Set<NegotiationCapability> negotiationCapabilities = new HashSet<NegotiationCapability>();
    private final String remoteJid;
    private final String trackerId;
    private final String sdp;
    private final String[] iceServers;
    final String callSessionTag;
    private final String sessionId;
    final boolean earlyEstablishment;

    public RemoteCallInfo(String sessionId, String remoteJid, String trackerId, String sdp, boolean earlyEstablishment,
                          String[] iceServers, String callSessionTag) {
        this.sessionId = sessionId;
        this.remoteJid = remoteJid;
        this.trackerId = trackerId;
        this.sdp = sdp;
        this.earlyEstablishment = earlyEstablishment;
        // The array is cloned on the way in and again in getIceServers, so outside code cannot
        // alter the stored list; null stays null.
        this.iceServers = iceServers != null ? iceServers.clone() : null;
        this.callSessionTag = callSessionTag;
    }

    public final String[] getIceServers() {
        return iceServers != null ? iceServers.clone() : null;
    }
}
