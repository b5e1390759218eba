/*
 * Mutable holder of peer connection settings: the constructor takes the certificate list and gives
 * every other field a default, after which callers may overwrite any public field directly.
 */
package unnamed;

import com.elrefen.webrtc.peerconnection.spec.PeerConnection;

import java.util.List;

public final class PeerConnectionConfig {
    public List<Object> certificates;
    public PeerConnection.IceTransportsType iceTransportsType;
    public int iceCandidatePoolSize;
    public PeerConnection.BundlePolicy bundlePolicy;
    public PeerConnection.RtcpMuxPolicy rtcpMuxPolicy;
    public boolean pruneTurnPorts;
    public PeerConnection.TcpCandidatePolicy tcpCandidatePolicy;
    public int iceConnectionReceivingTimeout;
    public int iceBackupCandidatePairPingInterval;
    public PeerConnection.KeyType keyType;
    public PeerConnection.ContinualGatheringPolicy continualGatheringPolicy;
    public PeerConnection.CandidateNetworkPolicy candidateNetworkPolicy;

    public PeerConnectionConfig(List<Object> certificates) {
        // Enum defaults set here and below: all ICE transports, balanced bundling, negotiated RTCP
        // mux, TCP candidates enabled, ECDSA keys, gathering once, all candidate networks.
        this.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        this.bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
        this.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.NEGOTIATE;
        this.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
        // Stores the caller's list reference itself, and nothing here rejects a null list.
        this.certificates = certificates;
        // The candidate pool size defaults to 50, while both interval fields below default to -1.
        this.iceCandidatePoolSize = 50;
        this.pruneTurnPorts = false;
        this.iceConnectionReceivingTimeout = -1;
        this.iceBackupCandidatePairPingInterval = -1;
        this.keyType = PeerConnection.KeyType.ECDSA;
        this.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
        this.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.ALL;
    }
}
