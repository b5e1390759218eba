package com.elrefen.messenger.voip.phone.client.webrtc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.voice.core.CallEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import unnamed.CallSession;
import com.elrefen.commons.concurrent.JobConfig;
import unnamed.TaskRunner;
import unnamed.VoipCallController;
import unnamed.VoipCallEndedState;

/**
 * One state of a call (idle, ringing, connecting, established, in progress, ended ...). The
 * client enters and exits states; a state that has a timeout expires after it. Each call event is
 * handed to the state's hooks: a signal of the other end that ends the call to onRejectEvent, an
 * event of another party than the call's (but an initiate) to onUnexpectedEvent, any other event to
 * onCallEvent and then onTerminateEvent.
 */
public abstract class VoipControllerState {

    public enum VoipState {
        IDLE,
        RINGING_INCOMING,
        RINGING_OUTGOING,
        CALL_CONNECTING,
        CALL_ESTABLISHING,
        CALL_IN_PROGRESS,
        CALL_ENDED,
        CALL_DROPPED,
        CALL_BUSY,
        CALL_REJECTED
    }

    /**
     * What the user has set on the call while in this state.
     */
    public static final class Flags {
        public boolean muted;
    }

    protected final VoipCallController callContext;
    protected final CallSession session;
    protected final TaskRunner taskRunner;
    public final Flags flags = new Flags();

    /** Set by onCallEvent when it handled the event, so onTerminateEvent does not log it. */
    protected boolean eventHandled;
    /** Set while the call is being torn down: late events are expected then. */
    protected boolean terminating;
    protected boolean callEnded;
    /** System.nanoTime() when the state was entered. */
    protected long enterNanos;

    private Promise<Void, Throwable, Void> expiry;

    protected VoipControllerState(VoipCallController callContext, CallSession session, TaskRunner taskRunner) {
        this.callContext = callContext;
        this.session = session;
        this.taskRunner = taskRunner;
    }

    public abstract VoipState getState();

    public abstract void onUnexpectedEvent(CallEvent event, String callId);

    public abstract void onCallEvent(CallEvent event, String callId);

    public abstract void onTerminateEvent(CallEvent event, String callId);

    public abstract void onRejectEvent(CallEvent event, String callId);

    /** Whether this end places the call: the idle state marks it when it executes the pending call (started). */
    public boolean isOutgoing() {
        return session.started;
    }

    /**
     * Tells the call's listeners the client's new state (the call screen, the call bar, the transport
     * handler) while the call is still the current one, then runs onEnter (an ended or idle state's lets
     * the call go) and, when the state has a timeout, schedules onExpired after it.
     */
    public final synchronized void enter() {
        enterNanos = System.nanoTime();
        callContext.startMediaSession();
        onEnter();
        int timeout = getTimeoutMillis();
        if (timeout > 0) {
            expiry = taskRunner.postRunnableLegacy(this::expire, JobConfig.DEFAULT.withDelay(timeout));
        }
    }

    public final synchronized void exit() {
        if (expiry != null) {
            taskRunner.cancel(expiry);
            expiry = null;
        }
        onExit();
    }

    private synchronized void expire() {
        expiry = null;
        onExpired();
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    /**
     * No timeout unless the state has one.
     */
    public int getTimeoutMillis() {
        return 0;
    }

    public void onExpired() {
    }

    public void handleCallEvent(CallEvent event, String callId, TangleIQ.CallType type) {
        dispatch(event, callId);
    }

    public void handleCorrelatedCallEvent(CallEvent event, String callId, TangleIQ.CallType type, String correlationId) {
        dispatch(event, callId);
    }

    private void dispatch(CallEvent event, String callId) {
        if (event.endsCall()) {
            onRejectEvent(event, callId);
        } else if (event != CallEvent.RECEIVED_INITIATE && !callContext.isCallOwnedBy(callId)) {
            onUnexpectedEvent(event, callId);
        } else {
            onCallEvent(event, callId);
            onTerminateEvent(event, callId);
        }
    }

    /** The user hangs up or cancels. */
    public final void hangUp() {
        onCancel();
    }

    public void onCancel() {
    }

    /** The user leaves the ended call's screen. */
    public final void clear() {
        onDisconnected();
    }

    public void onDisconnected() {
    }

    public final void setFilterId(int filterId) {
        onNetworkQualityChanged(filterId);
    }

    public void onNetworkQualityChanged(int quality) {
    }

    public final void toggleMute() {
        flags.muted = !flags.muted;
        onToggleMute();
    }

    public void onToggleMute() {
    }

    /** The user takes or places a call on the phone's own line meanwhile. */
    public void hangUpTelephonyCall() {
    }

    /**
     * Records why the call ended and moves to the ended state.
     */
    protected final void finishWithReason(CallEndReason reason) {
        callContext.setEndReason(reason);
        callContext.setState(new VoipCallEndedState(callContext, session, taskRunner));
    }

    protected final void finishWithReason(CallEndReason reason, CallEndSubreason subreason) {
        callContext.setEndReasonWithSubreason(reason, subreason);
        callContext.setState(new VoipCallEndedState(callContext, session, taskRunner));
    }
}
