package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;
import com.elrefen.voice.core.CallEvent;

public final class RingingIncomingState extends VoipControllerState {

  public RingingIncomingState(VoipCallController callContext,
                              CallSession session,
                              TaskRunner taskRunner) {
    super(callContext, session, taskRunner);
  }

  /**
   * The expiry timer is stopped on entry while the 95-second timeout below still applies.
   */
  @Override public final void onEnter() {
    super.onEnter();
    callContext.cancelCall();
    callContext.stopExpiryTimer();
  }

  @Override public final void onUnexpectedEvent(CallEvent event, String callId) {
    Logger.w(toString(), "Unexpected event " + event + " at RingingIncoming state received from unknown: " + callId);
  }

  @Override public final void onCallEvent(CallEvent event, String callId) {
    // Set before the switch and cleared only in default. It stays true after SENT_TERMINATE,
    // SENT_ACCEPT and both progress events, which silences onTerminateEvent's error log.
    eventHandled = true;
    switch (event) {
    case SENT_TERMINATE:
      callContext.endCall(CallEndReason.DECLINED);
      callContext.setState(new VoipIdleState(callContext, session, taskRunner));
      break;
    case SENT_ACCEPT:
      // The state switches to establishing before the microphone is released.
      callContext.setState(new CallEstablishingState(callContext, session, taskRunner));
      callContext.releaseMicrophone();
      break;
    case RECEIVED_EARLY_PROGRESS:
    case RECEIVED_SESSION_PROGRESS:
      break;
    default:
      eventHandled = false;
    }
  }

  @Override public final void onTerminateEvent(CallEvent event, String callId) {
    switch (event) {
    case RECEIVED_INITIATE:
      callContext.handleInitiate(callId);
      break;
    // Media can connect before the establishing state is reached, so this jumps straight to in
    // progress.
    case MEDIA_CONNECTED:
      callContext.setState(new CallInProgressState(callContext, session, taskRunner));
      break;
    default:
      if (!eventHandled && !terminating) {
        Logger.e(toString(), "Unexpected event " + event + " at RingingIncoming state received from: " + callId);
      }
    }
  }

  /**
   * Only records the reason and unmutes; this state itself does not hang up here.
   */
  @Override public final void onCancel() {
    super.onCancel();
    callContext.setEndReason(CallEndReason.DECLINED);
    callContext.setMuted(false);
  }

  @Override public final void hangUpTelephonyCall() {
    super.hangUpTelephonyCall();
    Logger.i(toString(), "Declining incoming call because the user has initiated/accepted a telephony call");
    callContext.setEndReason(CallEndReason.BUSY);
    callContext.setMuted(true);
  }

  /**
   * 95000 ms is 95 seconds of ringing before onExpired ends the call as NOT_ANSWERED.
   */
  @Override public final int getTimeoutMillis() {
    return 95000;
  }

  @Override public final void onExpired() {
    Logger.i(toString(), "onExpired()");
    callContext.setEndReason(CallEndReason.NOT_ANSWERED);
    callContext.hangUp();
  }

  @Override public final VoipState getState() {
    return VoipState.RINGING_INCOMING;
  }

  /**
   * Every event from the owning call, unknown ones included, ends in idle at the setState after
   * the switch. The cases only record why.
   */
  @Override public final void onRejectEvent(CallEvent event, String callId) {
    if (callContext.isCallOwnedBy(callId)) {
      switch (event) {
      case RECEIVED_CANCEL:
        // Cancel calls endCall, while the other cases only set a reason.
        callContext.endCall(CallEndReason.CANCELLED);
        break;
      case RECEIVED_TERMINATE:
        callContext.setEndReasonWithSubreason(CallEndReason.SUCCESS, CallEndSubreason.SESSION_TERMINATE_SIGNAL);
        break;
      case RECEIVED_GENERAL_ERROR:
        callContext.setEndReasonWithSubreason(CallEndReason.GENERAL_ERROR, CallEndSubreason.GENERAL_ERROR_SIGNAL);
        break;
      case RECEIVED_TIMEOUT:
        callContext.setEndReasonWithSubreason(CallEndReason.GENERAL_ERROR, CallEndSubreason.TIMEOUT_SIGNAL);
        break;
      case RECEIVED_CONNECTIVITY_ERROR:
        callContext.setEndReasonWithSubreason(CallEndReason.GENERAL_ERROR, CallEndSubreason.CONNECTIVITY_ERROR_SIGNAL);
        break;
      // Already answered elsewhere: no reason is recorded before going idle.
      case RECEIVED_ALREADY_ANSWERED:
        break;
      default:
        Logger.e(toString(), "Unexpected event " + event + " at RingingIncoming state received from: " + callId);
      }
      callContext.setState(new VoipIdleState(callContext, session, taskRunner));
    } else {
      Logger.w(toString(), "Unexpected event " + event + " at RingingIncoming state received from unknown: " + callId);
    }
  }

  @Override public final String toString() {
    return "VoipRingingIncomingState";
  }
}
