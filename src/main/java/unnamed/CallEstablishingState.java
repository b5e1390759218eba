/*
 * Drives a call whose signaling is up but whose media has not yet connected, as one state of the
 * controller's state machine. Signaling events arrive through onCallEvent, onTerminateEvent and
 * onRejectEvent. MEDIA_CONNECTED moves the controller to CallInProgressState, while errors,
 * cancels and rejects set an end reason and finish or drop the call. The eventHandled flag written
 * by onCallEvent is read later by onTerminateEvent to decide whether an unmatched event gets
 * logged as an error. User actions such as cancelling or taking a telephony call hang up with
 * their own end reasons.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;
import com.elrefen.voice.core.CallEvent;

public final class CallEstablishingState extends VoipControllerState {

  public CallEstablishingState(VoipCallController callContext,
                               CallSession session,
                               TaskRunner taskRunner) {
    super(callContext, session, taskRunner);
  }

  @Override public final void onUnexpectedEvent(CallEvent event, String callId) {
    Logger.w(toString(), "Unexpected event " + event + " at Establishing state received from unknown: " + callId);
  }

  @Override public final void onCallEvent(CallEvent event, String callId) {
    // Reset on every event so that a true left over from an earlier event does not silence the
    // error log in onTerminateEvent's default branch.
    eventHandled = false;
    if (CallEvent.SENT_TERMINATE.equals(event)) {
      eventHandled = true;
      // A locally sent terminate before media connects counts as a cancelled call, not a
      // successful one.
      finishWithReason(CallEndReason.CANCELLED);
    }
  }

  @Override public final void onTerminateEvent(CallEvent event, String callId) {
    switch (event) {
    case MEDIA_CONNECTED:
      callContext.setState(new CallInProgressState(callContext, session, taskRunner));
      break;
    case RECEIVED_INITIATE:
      callContext.handleInitiate(callId);
      break;
    case SENT_CONNECTIVITY_ERROR:
      // A locally detected connectivity failure ends the call as never established and moves
      // straight to the dropped state.
      callContext.setEndReason(CallEndReason.NOT_ESTABLISHED);
      callContext.setState(new VoipCallDroppedState(callContext, session, taskRunner));
      break;
    case MEDIA_DROPPED:
      // Unlike SENT_CONNECTIVITY_ERROR, a media drop changes no state here; it records the reason
      // with its subreason and then asks signaling to terminate with a connectivity error.
      callContext.setEndReasonWithSubreason(CallEndReason.NOT_ESTABLISHED, CallEndSubreason.MEDIA_ERROR_DROPPED);
      callContext.terminateSignaling(SignalingManager.TerminateReason.CONNECTIVITY_ERROR);
      break;
    default:
      // Stays quiet when onCallEvent already handled the event or the state is terminating, so
      // expected follow-up events are not reported as errors.
      if (!eventHandled && !terminating) {
        Logger.e(toString(), "Unexpected event " + event + " at Establishing state received from: " + callId);
      }
    }
  }

  @Override public final void onCancel() {
    super.onCancel();
    // The DECLINED reason is set before hangUp so it is already in place when the call is ended.
    callContext.setEndReason(CallEndReason.DECLINED);
    callContext.hangUp();
  }

  @Override public final void onNetworkQualityChanged(int quality) {
    super.onNetworkQualityChanged(quality);
    callContext.setNetworkQuality(quality);
  }

  @Override public final void hangUpTelephonyCall() {
    super.hangUpTelephonyCall();
    Logger.i(toString(), "Hanging up because the user has initiated/accepted a telephony call");
    callContext.setEndReason(CallEndReason.BUSY);
    callContext.hangUp();
  }

  @Override public final int getTimeoutMillis() {
    // 30,000 ms is 30 seconds.
    return 30000;
  }

  @Override public final void onExpired() {
    Logger.i(toString(), "onExpired()");
    // Expiry only records a connectivity-error terminate reason; it neither hangs up nor changes
    // state itself.
    callContext.setTerminateReason(SignalingManager.TerminateReason.CONNECTIVITY_ERROR);
  }

  @Override public final VoipState getState() {
    return VoipState.CALL_ESTABLISHING;
  }

  @Override public final void onRejectEvent(CallEvent event, String callId) {
    // Events for a call this controller does not own are only logged, so another call's signaling
    // cannot end this one.
    if (callContext.isCallOwnedBy(callId)) {
      switch (event) {
      case RECEIVED_CANCEL:
        finishWithReason(CallEndReason.CANCELLED);
        break;
      case RECEIVED_TERMINATE:
        finishWithReason(CallEndReason.SUCCESS, CallEndSubreason.SESSION_TERMINATE_SIGNAL);
        break;
      case RECEIVED_GENERAL_ERROR:
        finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.GENERAL_ERROR_SIGNAL);
        break;
      case RECEIVED_CONNECTIVITY_ERROR:
        finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.CONNECTIVITY_ERROR_SIGNAL);
        break;
      case RECEIVED_REJECT:
        finishWithReason(CallEndReason.DECLINED);
        break;
      case RECEIVED_ALREADY_ANSWERED:
        // The call was answered elsewhere, so the controller returns to idle on the same session
        // without an end reason.
        callContext.setState(new VoipIdleState(callContext, session, taskRunner));
        break;
      default:
        Logger.e(toString(), "Unexpected event " + event + " at Establishing state received from: " + callId);
        // Any other reject event on an owned call still ends it, as a general error.
        finishWithReason(CallEndReason.GENERAL_ERROR);
      }
    } else {
      Logger.w(toString(), "Unexpected event " + event + " at Establishing state received from unknown: " + callId);
    }
  }

  @Override public final String toString() {
    return "VoipCallEstablishingState";
  }
}
