/*
 * Controller state for an outgoing call that is ringing at the far end and not yet answered.
 * Events reach it through its callback methods. It either ends the call with a CallEndReason via
 * finishWithReason, or hands over by calling setState with a new state built from the same
 * controller, session and task runner. An accept moves it to CallEstablishingState, busy and
 * reject move to their own states, and most other failures and the 75-second ring timeout end the
 * call. The eventHandled flag links onCallEvent and onTerminateEvent, so an event consumed by the
 * first is not logged again by the second.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;
import com.elrefen.voice.core.CallEvent;

/**
 * Represents a VoipController in the ringing outgoing state
 */
public final class RingingOutgoingState extends VoipControllerState {

    private static final String TAG = "VoipRingingOutgoingState";
    /**
     * 75,000 ms, i.e. 75 seconds, returned by getTimeoutMillis as this state's timeout.
     */
    private static final int RING_TIME_MILLIS = 75000;

    public RingingOutgoingState(VoipCallController callContext, CallSession session, TaskRunner taskRunner) {
        super(callContext, session, taskRunner);
    }

    @Override
    public VoipControllerState.VoipState getState() {
        return VoipControllerState.VoipState.RINGING_OUTGOING;
    }

    @Override
    public void onEnter() {
        // The base behaviour runs first, then the pending call is dropped for the outgoing ring.
        super.onEnter();
        callContext.cancelCall();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // After the base cancel handling, the far end is told through signaling that the call was
        // cancelled.
        callContext.terminateSignaling(SignalingManager.TerminateReason.CANCEL);
    }

    @Override
    public void hangUpTelephonyCall() {
        super.hangUpTelephonyCall();
        Logger.i(TAG, "Hanging up because the user has initiated/accepted a telephony call");
        callContext.hangUp();
    }

    @Override
    public void onRejectEvent(CallEvent event, String reason) {
        // Events whose reason does not match the call's owner are logged and dropped without
        // changing state.
        if (!callContext.isCallOwnedBy(reason)) {
            Logger.w(TAG, "Unexpected event " + event + " at RingingOutgoing state received from unknown: " + reason);
            return;
        }

        switch (event) {
            case RECEIVED_BUSY:
                // The end reason is recorded before the new state is installed; the reject branch
                // keeps the same order.
                callContext.setEndReason(CallEndReason.BUSY);
                callContext.setState(new VoipBusyState(callContext, session, taskRunner));
                break;
            case RECEIVED_REJECT:
                callContext.setEndReason(CallEndReason.DECLINED);
                callContext.setState(new RejectedState(callContext, session, taskRunner));
                break;
            case RECEIVED_UNAVAILABLE:
                finishWithReason(CallEndReason.GSM_PHONE_OFF);
                break;
            case RECEIVED_GENERAL_ERROR:
                finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.GENERAL_ERROR_SIGNAL);
                break;
            case RECEIVED_CONNECTIVITY_ERROR:
                finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.CONNECTIVITY_ERROR_SIGNAL);
                break;
            case RECEIVED_TIMEOUT:
            // A timeout and a remote terminate both count as the call not being answered.
            case RECEIVED_TERMINATE:
                finishWithReason(CallEndReason.NOT_ANSWERED);
                break;
            case RECEIVED_SERVICE_UNAVAILABLE:
                finishWithReason(CallEndReason.SERVICE_UNAVAILABLE);
                break;
            case RECEIVED_UNKNOWN_NUMBER:
                finishWithReason(CallEndReason.UNKNOWN_NUMBER);
                break;
            case RECEIVED_CALLING_MSISDN_NOT_ALLOWED:
                finishWithReason(CallEndReason.MSISDN_NOT_ALLOWED);
                break;
            default:
                // Any other rejection is logged as an error and still ends the call, with
                // GENERAL_ERROR and no subreason.
                Logger.e(TAG, "Unexpected event " + event + " at RingingOutgoing state received from: " + reason);
                finishWithReason(CallEndReason.GENERAL_ERROR);
        }
    }

    @Override
    public void onExpired() {
        Logger.i(TAG, "onExpired()");
        // Records NOT_ANSWERED first, then sends a cancel over signaling.
        finishWithReason(CallEndReason.NOT_ANSWERED);
        callContext.terminateSignaling(SignalingManager.TerminateReason.CANCEL);
    }

    @Override
    public int getTimeoutMillis() {
        return RING_TIME_MILLIS;
    }

    @Override
    public void onNetworkQualityChanged(int networkQuality) {
        super.onNetworkQualityChanged(networkQuality);
        callContext.setNetworkQuality(networkQuality);
    }

    @Override
    public void onCallEvent(CallEvent event, String callId) {
        // This records whether the event was consumed here, so onTerminateEvent does not log it again
        // as unexpected.
        eventHandled = true;
        switch (event) {
            case SENT_TERMINATE:
                finishWithReason(CallEndReason.CANCELLED);
                break;
            case MEDIA_DROPPED:
                // Only reports a connectivity error over signaling; no end reason is set and the
                // state is not changed here.
                callContext.terminateSignaling(SignalingManager.TerminateReason.CONNECTIVITY_ERROR);
                break;
            case SENT_CONNECTIVITY_ERROR:
                callContext.terminateWithReason(CallEndReason.NOT_ESTABLISHED, CallEndSubreason.MEDIA_ERROR_DROPPED);
                callContext.setState(new VoipCallDroppedState(callContext, session, taskRunner));
                break;
            case RECEIVED_ACCEPT:
                // The establishing state is installed before handleAccept runs, so the accept is
                // processed with that state already current.
                callContext.setState(new CallEstablishingState(callContext, session, taskRunner));
                callContext.handleAccept(callId);
                break;
            default:
                // Events not listed leave eventHandled false, so onTerminateEvent may log them as
                // unexpected.
                eventHandled = false;
        }
    }

    @Override
    public void onTerminateEvent(CallEvent event, String callId) {
        // Only RECEIVED_INITIATE is acted on. Other events are logged as errors unless
        // onCallEvent handled them or they are flagged as expected.
        switch (event) {
            case RECEIVED_INITIATE:
                callContext.handleInitiate(callId);
                break;
            default:
                if (!eventHandled && !terminating) {
                    Logger.e(TAG, "Unexpected event " + event + " at RingingOutgoing state received from: " + callId);
                }
        }
    }

    @Override
    public void onUnexpectedEvent(CallEvent event, String reason) {
        // Only logs; there is no state change and no end reason.
        Logger.w(TAG, "Unexpected event " + event + " at RingingOutgoing state received from unknown: " + reason);
    }

    public String toString() {
        return TAG;
    }
}
