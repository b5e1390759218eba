package unnamed;

import com.elrefen.messenger.voip.core.managers.SignalingManager;

/**
 * This is a plain mutable holder. Both readiness flags start false and localSdp starts null.
 */
public final class EarlyEstablishmentState {
    public final SignalingManager signalingManager;
    public final String remotePeerJid;
    public String localSdp;
    public boolean earlyEstablishmentEnabled;
    public boolean progressSent;

    public EarlyEstablishmentState(SignalingManager signalingManager, String remotePeerJid) {
        this.signalingManager = signalingManager;
        this.remotePeerJid = remotePeerJid;
        this.earlyEstablishmentEnabled = false;
        this.progressSent = false;
    }
}
