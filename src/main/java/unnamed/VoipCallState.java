/*
 * Holds one snapshot of a call, namely its state, mute flag, call info, counterpart and timestamp,
 * as pushed to listeners and read by VoipIntentBuilder.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

public final class VoipCallState {
    public boolean muted;
    public Optional<VoipCall> callInfo;
    public VoipControllerState.VoipState state;

    public final Optional<CallCounterpart> counterpart;
    public long timestamp;

    public VoipCallState(VoipControllerState.VoipState state, boolean muted, VoipCall callInfo, Optional<CallCounterpart> counterpart, long timestamp) {
        this.state = state;
        this.muted = muted;
        // A null callInfo becomes an empty Optional, whereas counterpart is stored exactly as
        // passed.
        this.callInfo = Optional.ofNullable(callInfo);
        this.counterpart = counterpart;
        this.timestamp = timestamp;
    }
}
