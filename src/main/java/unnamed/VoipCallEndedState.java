/*
 * Represents the state shown after a call ends. It reports CALL_ENDED and returns to a new
 * VoipIdleState either on disconnect or on expiry. How long it stays depends on whether the call
 * was answered and which end reason was recorded.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

public final class VoipCallEndedState extends VoipIdleState {
    public VoipCallEndedState(VoipCallController voipCallContext, CallSession startingCallSession, TaskRunner taskRunner) {
        super(voipCallContext, startingCallSession, taskRunner);
    }

    @Override
    public final void onDisconnected() {
        super.onDisconnected();
        this.callContext.setState(new VoipIdleState(this.callContext, this.session, this.taskRunner));
    }

    @Override
    public final VoipControllerState.VoipState getState() {
        return VoipControllerState.VoipState.CALL_ENDED;
    }

    @Override
    public final int getTimeoutMillis() {
        // Answered calls and calls whose reason is NO_REASON get 2000 ms, and all others get 5000
        // ms. For example, an unanswered call ended as CONTACT_IS_UNREACHABLE gets 5000.
        if (this.callContext.wasCallAnswered() || this.callContext.getEndReason() == CallEndReason.NO_REASON) {
            return 2000;
        }
        return 5000;
    }

    @Override
    public final void onExpired() {
        Logger.i("VoipCallEndedState", "onExpired()");
        // While the controller reports the call is still ending, expiry does nothing and the state
        // stays CALL_ENDED.
        if (!this.callContext.isCallEnding()) {
            this.callContext.setState(new VoipIdleState(this.callContext, this.session, this.taskRunner));
        }
    }

    @Override
    public final String toString() {
        return "VoipCallEndedState";
    }
}
