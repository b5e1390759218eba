package com.elrefen.messenger.voip.core.managers;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import java.util.List;

/**
 * Sends a call's signals to the other end (the call itself and its answer, client info, progress,
 * DTMF tones, transport candidates, the end of the call) and keeps the session id of each peer's call.
 */
public interface SignalingManager {

    /** Why this end terminates a call. */
    enum TerminateReason {
        SUCCESS,
        BUSY,
        CANCEL,
        DECLINE,
        ERROR,
        CONNECTIVITY_ERROR,
        REQUIREMENTS_NOT_MET
    }

    /** Calls the peer: this end's offer, under a new session id kept for the peer. */
    void sendSessionInitiate(String peerId, String offerSdp, String trackerId, TangleIQ.CallType callType, String rawDestination);

    /** Answers the peer's call: this end's answer, under the session id of the peer's call. */
    void sendSessionAccept(String peerId, String answerSdp);

    void sendClientInfo(String peerId);

    void sendSessionProgress(String sessionInfo, String peerId);

    void sendDtmf(String digit, int duration, int volume, String peerId);

    void sendTerminate(TerminateReason reason, String peerId);

    void sendTransportInfo(List<String> transportInfos, String peerId);

    String putSessionId(String peerId, String sessionId);

    void removeSessionId(String peerId);

    boolean isCurrentSession(String peerId, String sessionId);

    void clearSessionIds();
}
