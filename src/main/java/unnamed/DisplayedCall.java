/*
 * Mutable snapshot of a call for display: most fields are public and may be changed by holders,
 * while the ringing, hold and speaker queries delegate to the held CallStatus and AudioSystem,
 * which must be non-null when queried.
 */
package unnamed;

import com.elrefen.messenger.audio.AudioSystem;
import com.elrefen.messenger.voip.core.VoipCallServiceType;

public final class DisplayedCall {
    public boolean connected;
    public VoipCallServiceType serviceType;
    public AudioSystem audioSystem;
    private CallStatus callStatus;
    public boolean video;

    public DisplayedCall(boolean connected, VoipCallServiceType serviceType, AudioSystem audioSystem, CallStatus callStatus, boolean video) {
        this.connected = connected;
        this.serviceType = serviceType;
        this.audioSystem = audioSystem;
        this.callStatus = callStatus;
        this.video = video;
    }

    public final boolean isRinging() {
        // Returns the status's isConnected result; the connected field is not consulted.
        return this.callStatus.isConnected();
    }

    public final boolean isOnHold() {
        return this.callStatus.isOnHold();
    }

    public final boolean isSpeakerOn() {
        return this.audioSystem.isSpeakerOn();
    }
}
