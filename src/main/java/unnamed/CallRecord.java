/*
 * Holds the data of one call: the peer's JID, its service type and counterpart, a connected flag,
 * a tracker id and status text. The timestamps are private, so a duration can only come from
 * setEndTimestamp followed by getDuration.
 */
package unnamed;

import com.elrefen.messenger.voip.core.VoipCallServiceType;

public final class CallRecord {
    public long callId;
    /**
     * The constructor always overwrites this BRIDGING default with its callType argument, even
     * when that argument is null.
     */
    public VoipCallServiceType serviceType = VoipCallServiceType.BRIDGING;
    private long createdAt;
    private long startTimestamp;
    private long endTimestamp;
    public String remoteJid;
    public boolean connected;
    public int trackerId;
    public String statusText;
    public CallCounterpart counterpart;

    public CallRecord(String remoteJid, long createdAt, VoipCallServiceType callType,
                      CallCounterpart callCounterpart) {
        this.remoteJid = remoteJid;
        this.createdAt = createdAt;
        this.serviceType = callType;
        this.counterpart = callCounterpart;
        this.startTimestamp = 0;
        this.endTimestamp = 0;
        this.connected = false;
        this.trackerId = -1;
        this.statusText = "";
    }

    public final void setEndTimestamp(long millis) {
        this.endTimestamp = millis;
        // A zero start means no start was recorded, so the start is set equal to the end. For
        // example, setEndTimestamp(5000) with start 0 leaves both at 5000, and getDuration() then
        // returns 0.
        if (startTimestamp == 0) {
            startTimestamp = endTimestamp;
        }
    }

    public final long getDuration() {
        // Returns 0 until setEndTimestamp has stored a nonzero end time.
        if (endTimestamp == 0) {
            return 0;
        }
        return this.endTimestamp - this.startTimestamp;
    }

    public final String getRemoteJid() {
        return remoteJid;
    }

    @Override
    public final String toString() {
        return "{"
                + "callId=" + this.callId
                + ", trackerId=" + this.trackerId
                + ", remote=" + getRemoteJid()
                + ", start=" + this.startTimestamp
                + ", voipCallServiceType=" + this.serviceType
                + ", callCounterpart=" + this.counterpart
                + "}";
    }
}
