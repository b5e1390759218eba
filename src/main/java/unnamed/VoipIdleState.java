/*
 * The call controller's idle state, where new calls begin. Entering it stops media and the call
 * service; for a plain VoipIdleState it also resets audio and, when the session was not outgoing,
 * calls showCallEstablished. The four per-event hooks are empty. Instead, handleCallEvent and
 * handleCorrelatedCallEvent route events to processCallEvent. That method starts an incoming call
 * into RingingIncomingState or dials a pending call into VoipCallConnectingState. The class is not
 * final, and exact-class checks make subclasses skip some steps.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;
import com.elrefen.voice.core.CallEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

public class VoipIdleState extends VoipControllerState {

  public VoipIdleState(VoipCallController callContext,
                    CallSession session,
                    TaskRunner taskRunner) {
    super(callContext, session, taskRunner);
  }

  @Override public final void onEnter() {
    super.onEnter();
    // Only the plain idle state, not its subclasses
    if (getClass().equals(VoipIdleState.class)) {
      callContext.resetAudio();
    }
    resetToIdle();
  }

  private void resetToIdle() {
    callContext.stopMediaSession();
    callContext.stopCallService();
    // The outgoing flag is consumed and cleared here. Only a session that was not outgoing reaches
    // showCallEstablished, and only from a plain VoipIdleState.
    if (session.outgoing) {
      session.outgoing = false;
    } else if (getClass().equals(VoipIdleState.class)) {
      callContext.showCallEstablished();
    }
  }

  /**
   * Idle ignores these hooks and handles events in processCallEvent instead.
   */
  @Override public final void onUnexpectedEvent(CallEvent event, String callId) {

  }

  @Override public final void onCallEvent(CallEvent event, String callId) {

  }

  @Override public final void onTerminateEvent(CallEvent event, String callId) {

  }

  @Override public final void onRejectEvent(CallEvent event, String callId) {

  }

  @Override public final void handleCallEvent(CallEvent event, String callId, TangleIQ.CallType type) {
    super.handleCallEvent(event, callId, type);
    Logger.i("VoipIdleState", "handleCallEvent(): " + event);
    processCallEvent(event, callId, type, null);
  }

  @Override public final void handleCorrelatedCallEvent(CallEvent event,
                                                        String callId,
                                                        TangleIQ.CallType type,
                                                        String faceCallId) {
    super.handleCorrelatedCallEvent(event, callId, type, faceCallId);
    Logger.i("VoipIdleState", "handleCorrelatedCallEvent(): " + event);
    processCallEvent(event, callId, type, faceCallId);
  }

  private void processCallEvent(CallEvent event,
                                String callId,
                                TangleIQ.CallType callType,
                                String faceCallId) {
    VoipCallServiceType serviceType = CallTypeMapper.toVoipCallType(callType);
    switch (event) {
    case RECEIVED_INITIATE:
      // While a call is active, the initiate goes to handleInitiate instead of starting a new
      // call. If that leaves no call active, idle cleanup runs again.
      if (session.stateMonitor.isInCall()) {
        callContext.handleInitiate(callId);
        if (!session.stateMonitor.isInCall()) {
          resetToIdle();
        }
        return;
      } else {
        // With no active call, an initiate matching the local number is rejected when audio is not
        // ready, and the controller stays in idle.
        if (callContext.isLocalMsisdn(callId) && !callContext.isAudioReady()) {
          callContext.handleReject(callId);
          resetToIdle();
          return;
        }
      }
      // Only correlated events carry a faceCallId, which becomes the SessionId; plain events pass
      // null.
      SessionId sessionId = faceCallId != null
                            ? new SessionId(faceCallId)
                            : null;
      callContext.startCall(callId, serviceType, sessionId);
      // started is false for an incoming call here and true for the pending-call path below.
      session.started = false;
      callContext.setState(new RingingIncomingState(callContext, session, taskRunner));
      break;
    case EXECUTE_PENDING_CALL:
      // The BRIDGING service type dials with a different call-type string than every other type.
      if (VoipCallServiceType.BRIDGING.equals(serviceType)) {
        session.mediaSession.dialNumber("vd_call_type");
      } else {
        session.mediaSession.dialNumber("app_call_type");
      }
      session.started = true;
      callContext.setState(new VoipCallConnectingState(callContext, session, taskRunner));
      break;
    default:
      Logger.w("VoipIdleState", "Unexpected event: " + event + " in Idle state received from " + callId);
    }
  }

  @Override public VoipState getState() {
    return VoipState.IDLE;
  }

  @Override public String toString() {
    return "VoipIdleState";
  }
}
