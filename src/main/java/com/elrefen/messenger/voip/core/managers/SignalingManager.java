package com.elrefen.messenger.voip.core.managers;

import java.util.List;

/**
 * Sends a call's signals to the other end (client info, progress, DTMF tones, transport
 * candidates, the end of the call) and keeps the session id of each peer's call.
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
