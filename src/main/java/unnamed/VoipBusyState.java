/*
 * Represents the state entered when the far end answers busy. It reports CALL_BUSY, and its
 * onExpired replaces it with a fresh VoipIdleState that shares the same controller, session and
 * task runner; everything else is inherited from VoipIdleState.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

public class VoipBusyState extends VoipIdleState {

    public VoipBusyState(VoipCallController voipCallContext, CallSession startingCallSession, TaskRunner taskRunner) {
        super(voipCallContext, startingCallSession, taskRunner);
    }

    @Override
    public VoipControllerState.VoipState getState() {
        return VoipControllerState.VoipState.CALL_BUSY;
    }

    @Override
    public final int getTimeoutMillis() {
        // 5000 ms, which is shorter than the 7000 ms of the dropped state and equal to the longer
        // of the two ended-state values.
        return 5000;
    }

    @Override
    public void onExpired() {
        Logger.i("VoipBusyState", "onExpired()");
        this.callContext.setState(new VoipIdleState(this.callContext, this.session, this.taskRunner));
    }

    @Override
    public String toString() {
        return "VoipBusyState";
    }
}
