/*
 * A busy-derived state for a rejected call: it inherits its event handling from VoipBusyState and
 * reports CALL_REJECTED. On expiry it returns the controller to idle with the same session and
 * task runner.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

public final class RejectedState extends VoipBusyState {

  public RejectedState(VoipCallController callContext,
                       CallSession session,
                       TaskRunner taskRunner) {
    super(callContext, session, taskRunner);
  }

  /**
   * Expiry moves to idle on a new VoipIdleState that shares this session.
   */
  @Override public final void onExpired() {
    Logger.i(toString(), "onExpired()");
    callContext.setState(new VoipIdleState(callContext, session, taskRunner));
  }

  @Override public final VoipControllerState.VoipState getState() {
    return VoipControllerState.VoipState.CALL_REJECTED;
  }

  @Override public final String toString() {
    return "VoipRejectedState";
  }
}
