/*
 * Declares the operations the call states use to drive a call. States replace themselves through
 * setState, record end reasons, stop timers and tear down signaling. They query isInitiateAcked,
 * isCallOwnedBy, wasCallAnswered, getEndReason and isCallEnding to choose their next step. Every
 * state shown here builds its successor from this controller together with its own session and
 * task runner.
 */
package unnamed;

import io.reactivex.Observable;

import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.core.managers.SignalingManager;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.event.TangleAckEvent;
import com.elrefen.xmpp.event.TangleEvent;

public interface VoipCallController {
    void terminateWithReason(CallEndReason callEndReason, CallEndSubreason callEndSubreason);
    void terminateSignaling(SignalingManager.TerminateReason terminateReason);
    /**
     * Each state shown passes a newly built state that shares this controller, its session and its
     * task runner.
     */
    void setState(VoipControllerState voipControllerState);
    void startCall(String recipient, VoipCallServiceType voipCallServiceType, SessionId sessionId);
    /**
     * Takes milliseconds. VoipCallConnectingState passes elapsed System.nanoTime() nanoseconds
     * divided by 1,000,000.
     */
    void reportConnectingTime(long timeMillis);
    void setRingingTime(long timeMillis);
    void setEstablishedTime(long timeMillis);

    void stopCallService();

    /**
     * VoipCallEndedState compares this with NO_REASON to choose between its 2000 ms and 5000 ms
     * timeouts.
     */
    CallEndReason getEndReason();

    Observable<VoipCall> getCallInfo();

    boolean isCallActive();

    VoipCallState getCurrentState();

    boolean isInitiateAcked();

    boolean wasCallAnswered();

    void cancelConnectingTimer();

    void startRingtone();

    void toggleMuteUiAction();

    void hangUpTelephonyCall();

    void startMediaSession();

    void stopMediaSession();

    void releaseMicrophone();

    void hangUp();

    void showCallEstablished();

    void releaseAudio();

    void cancelCall();

    void stopCallTimers();

    void startCallTimeout();

    void cancelCallTimeout();

    /**
     * VoipCallEndedState switches to idle on expiry only while this returns false.
     */
    boolean isCallEnding();

    void stopExpiryTimer();

    void notifyCallDropped();

    void notifyCallEnded();

    void resetAudio();

    boolean isAudioReady();

    boolean hasRemoteJid();

    /**
     * The connecting state calls this before setState, so the next state can read the reason
     * through getEndReason.
     */
    void setEndReason(CallEndReason callEndReason);

    void setEndReasonWithSubreason(CallEndReason callEndReason, CallEndSubreason callEndSubreason);

    void setTerminateReason(SignalingManager.TerminateReason terminateReason);

    void placeCall(CallEndpoint signalingMessage, int code);

    void endCall(CallEndReason callEndReason);

    void setMuted(boolean muted);

    void destroy();

    void init();

    boolean isMuted();

    void setCodecType(int codecType);

    void setNetworkQuality(int quality);

    void setRetryCount(int count);

    void setCallPriority(int priority);

    boolean isLocalMsisdn(String msisdn);

    void handleInitiate(String from);

    /**
     * VoipCallConnectingState ignores any reject event for which this returns false, apart from
     * logging it.
     */
    boolean isCallOwnedBy(String from);

    void handleAccept(String from);

    void handleReject(String from);

    void processTangleAckEvent(TangleAckEvent tangleAckEvent);

    void processTangleEvent(TangleEvent tangleEvent);

    void processVoipSignalingError(XmppEvent.VoipSignalingError voipSignalingError);

    void updateRemoteParams(String from, int value);

    void toggleMute();
}
