/*
 * Drives an outgoing call from placing it until the far end rings or accepts. Call events move it
 * on to RingingOutgoingState or CallEstablishingState. Terminate and reject events record an end
 * reason on the controller and then either switch to a dropped, rejected, busy or ended state or
 * hand off to finishWithReason. The inherited callEnded flag guards most of these transitions, and
 * onExit reports how long this phase lasted only when callEnded is false. Expiry ends the call as
 * CONTACT_IS_UNREACHABLE.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;
import com.elrefen.voice.core.CallEvent;

public final class VoipCallConnectingState extends VoipControllerState {

    public VoipCallConnectingState(VoipCallController voipCallContext, CallSession startingCallSession, TaskRunner taskRunner) {
        super(voipCallContext, startingCallSession, taskRunner);
    }

    @Override
    public final void onEnter() {
        super.onEnter();
        // Both timers are stopped on entry, after the inherited onEnter logic has run.
        this.callContext.stopCallTimers();
        this.callContext.stopExpiryTimer();
    }

    @Override
    public final void onExit() {
        super.onExit();
        // The elapsed time uses the inherited enterNanos, and dividing nanoseconds by 1,000,000
        // gives milliseconds: a gap of 2,500,000,000 ns is reported as 2500.
        if (!this.callEnded) {
            long nanoTime = System.nanoTime();
            this.callContext.reportConnectingTime((nanoTime - this.enterNanos) / 1000000);
        }
    }

    @Override
    public final int getTimeoutMillis() {
        return 60000;
    }

    @Override
    public final VoipControllerState.VoipState getState() {
        return VoipControllerState.VoipState.CALL_CONNECTING;
    }

    @Override
    public final void onCallEvent(CallEvent callEvent, String from) {
        // Set to true before the switch and reset to false only in the default branch.
        // onTerminateEvent reads it later, so events this method consumed are not logged there as
        // unexpected.
        this.eventHandled = true;
        switch (callEvent) {
            case RECEIVED_RINGING:
            case RECEIVED_SESSION_PROGRESS:
                break;
            case RECEIVED_ACCEPT:
                // The state is switched before handleAccept runs, so the controller processes the
                // accept while CallEstablishingState is already current.
                if (!this.callEnded) {
                    this.callContext.setState(new CallEstablishingState(this.callContext, this.session, this.taskRunner));
                    this.callContext.handleAccept(from);
                    return;
                }
                return;
            case RECEIVED_INITIATE_ACK:
                // When isInitiateAcked() is already true the ack changes nothing. Otherwise it
                // breaks out and takes the same transition to ringing as the events above.
                if (this.callContext.isInitiateAcked()) {
                    return;
                }
                break;
            default:
                this.eventHandled = false;
                return;
        }
        // Ringing, session progress and an initiate ack not yet seen all move on to outgoing ringing
        if (!this.callEnded) {
            this.callContext.setState(new RingingOutgoingState(this.callContext, this.session, this.taskRunner));
        }
    }

    @Override
    public final void onTerminateEvent(CallEvent callEvent, String from) {
        switch (callEvent) {
            // Delegated to the controller with no state change and without checking callEnded.
            case RECEIVED_INITIATE:
                this.callContext.handleInitiate(from);
                return;
            case SENT_TERMINATE:
                if (!this.callEnded) {
                    // callEnded is set before finishing, so a second SENT_TERMINATE does nothing
                    // and onExit skips the connecting-time report.
                    this.callEnded = true;
                    finishWithReason(CallEndReason.CANCELLED);
                    return;
                }
                return;
            case MEDIA_SDP_DESCRIPTION_FAILED:
                // The reason and subreason are recorded before signaling is torn down. This branch
                // neither sets callEnded nor changes state.
                this.callContext.setEndReasonWithSubreason(CallEndReason.NOT_ESTABLISHED, CallEndSubreason.MEDIA_ERROR_SESSION_DESCRIPTION_SETTING);
                this.callContext.terminateSignaling(SignalingManager.TerminateReason.CONNECTIVITY_ERROR);
                return;
            case SENT_CONNECTIVITY_ERROR:
                if (!this.callEnded) {
                    this.callEnded = true;
                    this.callContext.setEndReason(CallEndReason.NOT_ESTABLISHED);
                    // The end reason is set before the switch to the dropped state, so it is
                    // already recorded when that state takes over.
                    this.callContext.setState(new VoipCallDroppedState(this.callContext, this.session, this.taskRunner));
                    return;
                }
                return;
            default:
                // An event is logged only if onCallEvent did not consume it and the inherited
                // terminating flag is false. A terminate arriving during a deliberate shutdown is
                // therefore not reported as an error.
                if (!this.eventHandled && !this.terminating) {
                    Logger.e("VoipCallConnectingState", "Unexpected event " + callEvent + " at Connecting state received from: " + from);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRejectEvent(CallEvent callEvent, String from) {
        // Reject events from any sender other than the call's owner are only logged as a warning
        // and never end the call.
        if (this.callContext.isCallOwnedBy(from)) {
            switch (callEvent) {
                case RECEIVED_CALLING_OWN_MSISDN:
                    finishWithReason(CallEndReason.SELF_CALL);
                    return;
                case RECEIVED_REJECT:
                    // DECLINED and BUSY are recorded before switching to RejectedState or
                    // VoipBusyState. Most other reasons are passed to finishWithReason instead.
                    this.callContext.setEndReason(CallEndReason.DECLINED);
                    this.callContext.setState(new RejectedState(this.callContext, this.session, this.taskRunner));
                    return;
                case RECEIVED_BUSY:
                    this.callContext.setEndReason(CallEndReason.BUSY);
                    this.callContext.setState(new VoipBusyState(this.callContext, this.session, this.taskRunner));
                    return;
                case RECEIVED_CALL_WITHOUT_BALANCE:
                    finishWithReason(CallEndReason.NO_BALANCE);
                    return;
                case RECEIVED_UNAVAILABLE:
                    finishWithReason(CallEndReason.GSM_PHONE_OFF);
                    return;
                case RECEIVED_RECIPIENT_UNAVAILABLE_ERROR:
                    // Only some cases, namely unreachable, connectivity error, terminate, timeout
                    // and general error, set callEnded before finishing, and only those skip the
                    // connecting-time report in onExit.
                    this.callEnded = true;
                    finishWithReason(CallEndReason.CONTACT_IS_UNREACHABLE);
                    return;
                case RECEIVED_SERVICE_UNAVAILABLE:
                    finishWithReason(CallEndReason.SERVICE_UNAVAILABLE);
                    return;
                case RECEIVED_UNKNOWN_NUMBER:
                    finishWithReason(CallEndReason.UNKNOWN_NUMBER);
                    return;
                case RECEIVED_CONNECTIVITY_ERROR:
                    this.callEnded = true;
                    finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.CONNECTIVITY_ERROR_SIGNAL);
                    return;
                case RECEIVED_CALLING_MSISDN_NOT_ALLOWED:
                    finishWithReason(CallEndReason.MSISDN_NOT_ALLOWED);
                    return;
                case RECEIVED_TERMINATE:
                    this.callEnded = true;
                    finishWithReason(CallEndReason.SUCCESS, CallEndSubreason.SESSION_TERMINATE_SIGNAL);
                    return;
                case RECEIVED_TIMEOUT:
                    this.callEnded = true;
                    finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.TIMEOUT_SIGNAL);
                    return;
                case RECEIVED_GENERAL_ERROR:
                    this.callEnded = true;
                    finishWithReason(CallEndReason.GENERAL_ERROR, CallEndSubreason.GENERAL_ERROR_SIGNAL);
                    return;
                default:
                    // Any other reject event from the owner is still treated as fatal and ends the
                    // call with GENERAL_ERROR.
                    Logger.e("VoipCallConnectingState", "Unexpected event " + callEvent + " at Connecting state received from: " + from);
                    finishWithReason(CallEndReason.GENERAL_ERROR);
                    return;
            }
        } else {
            Logger.w("VoipCallConnectingState", "Unexpected event " + callEvent + " at Connecting state received from unknown: " + from);
        }
    }

    @Override
    public final void onUnexpectedEvent(CallEvent callEvent, String from) {
        Logger.w("VoipCallConnectingState", "Unexpected event " + callEvent + " at Connecting state received from unknown: " + from);
    }

    @Override
    public final void onCancel() {
        super.onCancel();
        // This sets CANCELLED and requests a CANCEL teardown but leaves callEnded false. A later
        // SENT_TERMINATE would then set the flag and finish with CANCELLED.
        this.callContext.setEndReason(CallEndReason.CANCELLED);
        this.callContext.terminateSignaling(SignalingManager.TerminateReason.CANCEL);
    }

    @Override
    public final void onNetworkQualityChanged(int quality) {
        super.onNetworkQualityChanged(quality);
        this.callContext.setNetworkQuality(quality);
    }

    @Override
    public final void hangUpTelephonyCall() {
        super.hangUpTelephonyCall();
        Logger.i("VoipCallConnectingState", "Hanging up because the user has initiated/accepted a telephony call");
        this.callContext.hangUp();
    }

    @Override
    public final void onExpired() {
        Logger.i("VoipCallConnectingState", "onExpired()");
        // The order is end reason first, then signaling teardown, then VoipCallEndedState. That
        // state reads the reason in getTimeoutMillis, and because CONTACT_IS_UNREACHABLE is not
        // NO_REASON, an unanswered call stays there for 5000 ms.
        if (!this.callEnded) {
            this.callEnded = true;
            this.callContext.setEndReason(CallEndReason.CONTACT_IS_UNREACHABLE);
            this.callContext.terminateSignaling(SignalingManager.TerminateReason.CONNECTIVITY_ERROR);
            this.callContext.setState(new VoipCallEndedState(this.callContext, this.session, this.taskRunner));
        }
    }

    @Override
    public final String toString() {
        return "VoipCallConnectingState";
    }
}
