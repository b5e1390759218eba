/*
 * Runs the connected phase of a call, after media is up, within the controller's state machine.
 * The constructor starts the call timeout, and onEnter cancels it after running the session action
 * and before releasing audio. As a result, the timeout only spans the gap between construction and
 * entry. onExit derives the elapsed time and a ratio of the session counters and reports both to
 * the controller. Signaling events end the call with reasons that differ from the establishing
 * phase: a sent terminate here ends as SUCCESS.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;
import com.elrefen.voice.core.CallEvent;

public final class CallInProgressState extends VoipControllerState {

  public CallInProgressState(VoipCallController callContext,
                             CallSession session,
                             TaskRunner taskRunner) {
    super(callContext, session, taskRunner);
    callContext.startCallTimeout();
  }

  @Override public final void onEnter() {
    super.onEnter();
    session.sessionManager.execute();
    callContext.cancelCallTimeout();
    callContext.releaseAudio();
  }

  @Override public final void onExit() {
    super.onExit();
    // Elapsed milliseconds since enterNanos: for example, 2,500,000,000 ns / 1,000,000 = 2500 ms.
    long callTime = (System.nanoTime() - enterNanos) / 1000000;
    Counters stats = session.callTimers;
    // Integer division guarded so that a zero count yields 0 instead of an ArithmeticException.
    // For example, counts 7 and 2 give 3, and counts 0 and 5 give 0.
    int callPriority = stats.primaryCount > 0 && stats.secondaryCount > 0
                     ? stats.primaryCount / stats.secondaryCount
                     : 0;
    callContext.setCallPriority(callPriority);
    callContext.setRingingTime(callTime);
  }

  @Override public final void onUnexpectedEvent(CallEvent event, String callId) {
    Logger.w(toString(), "Unexpected event " + event + " at InProgress state received from unknown: " + callId);
  }

  @Override public final void onCallEvent(CallEvent event, String callId) {
    // Cleared on each event so that only the most recent SENT_TERMINATE suppresses the error log
    // in onTerminateEvent.
    eventHandled = false;
    if (CallEvent.SENT_TERMINATE.equals(event)) {
      eventHandled = true;
      // A locally sent terminate after media connected counts as a normal, successful end.
      finishWithReason(CallEndReason.SUCCESS);
    }
  }

  @Override public final void onTerminateEvent(CallEvent event, String callId) {
    switch (event) {
    case SENT_CONNECTIVITY_ERROR:
      // Ends the connected call as dropped with a media-error subreason, then enters the dropped
      // state.
      callContext.terminateWithReason(CallEndReason.DROPPED, CallEndSubreason.MEDIA_ERROR_DROPPED);
      callContext.setState(new VoipCallDroppedState(callContext, session, taskRunner));
      break;
    case MEDIA_DROPPED:
      // A media drop only asks signaling to terminate with a connectivity error; no end reason or
      // state change is set here.
      callContext.terminateSignaling(SignalingManager.TerminateReason.CONNECTIVITY_ERROR);
      break;
    case RECEIVED_INITIATE:
      callContext.handleInitiate(callId);
      break;
    default:
      if (!eventHandled && !terminating) {
        Logger.e(toString(), "Unexpected event " + event + " at InProgress state received from: " + callId);
      }
    }
  }

  @Override public final void onCancel() {
    super.onCancel();
    callContext.hangUp();
  }

  @Override public final void onNetworkQualityChanged(int quality) {
    super.onNetworkQualityChanged(quality);
    callContext.setRetryCount(quality);
  }

  @Override public final void onToggleMute() {
    super.onToggleMute();
    callContext.toggleMute();
  }

  @Override public final void hangUpTelephonyCall() {
    super.hangUpTelephonyCall();
    Logger.i(toString(), "Hanging up because the user has initiated/accepted a telephony call");
    callContext.hangUp();
  }

  @Override public final VoipState getState() {
    return VoipState.CALL_IN_PROGRESS;
  }

  @Override public final void onRejectEvent(CallEvent event, String callId) {
    // Only the call this controller owns can be ended by a received event; events for any other
    // call are logged as warnings.
    if (callContext.isCallOwnedBy(callId)) {
      switch(event) {
      case RECEIVED_CANCEL:
        finishWithReason(CallEndReason.CANCELLED);
        break;
      case RECEIVED_TERMINATE:
        finishWithReason(CallEndReason.SUCCESS);
        break;
      case RECEIVED_GENERAL_ERROR:
        finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.GENERAL_ERROR_SIGNAL);
        break;
      case RECEIVED_CONNECTIVITY_ERROR:
        finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.CONNECTIVITY_ERROR_SIGNAL);
        break;
      case RECEIVED_ALREADY_ANSWERED:
        // Answered elsewhere: the controller returns to idle on the same session without recording
        // an end reason.
        callContext.setState(new VoipIdleState(callContext, session, taskRunner));
        break;
      default:
        Logger.e(toString(), "Unexpected event " + event + " at InProgress state received from: " + callId);
        // Any reject event without its own case here, including RECEIVED_REJECT, ends the owned
        // call as a general error.
        finishWithReason(CallEndReason.GENERAL_ERROR);
      }
    } else {
      Logger.w(toString(), "Unexpected event " + event + " at InProgress state received from unknown: " + callId);
    }
  }

  @Override public final String toString() {
    return "VoipCallInProgressState";
  }
}
