/*
 * Represents the state reached when a call drops, for example from VoipCallConnectingState on
 * SENT_CONNECTIVITY_ERROR. It reports CALL_DROPPED. Both of its exits build a new VoipIdleState
 * from the same controller, session and task runner.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

/**
 * Shown after a call drops. Moves to VoipIdleState on disconnect or after 7 seconds, whichever comes
 * first.
 */
public final class VoipCallDroppedState extends VoipIdleState {
    public VoipCallDroppedState(VoipCallController voipCallContext, CallSession startingCallSession, TaskRunner taskRunner) {
        super(voipCallContext, startingCallSession, taskRunner);
    }

    @Override
    public final void onDisconnected() {
        // The inherited disconnect handling runs first, and only then is the state replaced.
        super.onDisconnected();
        this.callContext.setState(new VoipIdleState(this.callContext, this.session, this.taskRunner));
    }

    @Override
    public final VoipControllerState.VoipState getState() {
        return VoipControllerState.VoipState.CALL_DROPPED;
    }

    @Override
    public final int getTimeoutMillis() {
        return 7000;
    }

    @Override
    public final void onExpired() {
        Logger.i("VoipCallDroppedState", "onExpired()");
        // Unlike VoipCallEndedState, expiry here does not check isCallEnding, so it always returns
        // to idle.
        this.callContext.setState(new VoipIdleState(this.callContext, this.session, this.taskRunner));
    }

    @Override
    public final String toString() {
        return "VoipCallDroppedState";
    }
}
