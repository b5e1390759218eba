/*
 * Holds transport-info strings back until both ends are far enough into the call, then sends them
 * in one batch through SignalingManager.sendTransportInfo. Each mark or event method sets one flag
 * under the buffer's lock and retries the flush, while onTerminate drops what is held instead. The
 * sessionId given at construction is passed as the peer argument of every send.
 */
package unnamed;

import com.elrefen.messenger.voip.core.managers.SignalingManager;

import java.util.ArrayList;
import java.util.List;

public final class PendingSignalingBuffer {
    private final SignalingManager signalingManager;
    private final List<String> pendingTransportInfos;
    private final String sessionId;
    private boolean sessionInitiated;
    private boolean remoteReady;
    private boolean localReady;
    private boolean remoteAccepted;
    private boolean localAccepted;

    public PendingSignalingBuffer(SignalingManager signalingManager, String sessionId) {
        this.signalingManager = signalingManager;
        this.pendingTransportInfos = new ArrayList<>();
        this.sessionId = sessionId;
        this.remoteReady = false;
        this.localReady = false;
        this.remoteAccepted = false;
        this.localAccepted = false;
    }

    public final synchronized void markLocalReady() {
        this.localReady = true;
        this.flushPending();
    }

    /**
     * Client info is sent only while markSessionInitiated has not been called; after that call,
     * accepting sends nothing extra.
     */
    public final synchronized void markLocalAccepted() {
        this.localAccepted = true;
        if (!this.sessionInitiated) {
            this.signalingManager.sendClientInfo(this.sessionId);
        }

        this.flushPending();
    }

    public final synchronized void markSessionInitiated() {
        this.sessionInitiated = true;
    }

    /** The other end has the session-initiate: its ack came back. */
    public final synchronized void onInitiateAck() {
        this.remoteReady = true;
        this.flushPending();
    }

    /** The call is accepted (the other end's session-accept, or this end's accept). */
    public final synchronized void onAccept() {
        this.remoteAccepted = true;
        this.flushPending();
    }

    /** The other end ended the session: what is still held back is not sent. */
    public final synchronized void onTerminate() {
        // Only the pending list is emptied; every flag keeps its value.
        this.pendingTransportInfos.clear();
    }

    private void flushPending() {
        if (this.canFlush()) {
            this.signalingManager.sendTransportInfo(this.pendingTransportInfos, this.sessionId);
            this.pendingTransportInfos.clear();
        }

    }

    /**
     * Flushing needs something pending and either both accepts seen, or remote accepted together
     * with remote and local ready. For example, remoteAccepted and localReady without remoteReady
     * or localAccepted still waits.
     */
    private boolean canFlush() {
        boolean remoteAcceptedAndBothAccepted = this.localAccepted && this.remoteAccepted;
        boolean localReadyAndRemoteReady = this.remoteAccepted && this.remoteReady && this.localReady;
        return !this.pendingTransportInfos.isEmpty() && (remoteAcceptedAndBothAccepted || localReadyAndRemoteReady);
    }
}
