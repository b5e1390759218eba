package com.elrefen.messenger.voip.domain;

import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;

/**
 * What is known of the last call: where it was started from, its kind, its timings, how it ended,
 * the audio device it used and the network quality last measured. Filled while the call runs and
 * reported once complete.
 */
public final class LastCallInfoData {

    /**
     * The place in the app a call was started from.
     */
    public enum OriginCall {
        DIALER,
        CONTACTS_LIST,
        RETRY_BUTTON,
        OS_INTEGRATION_CALL,
        PROFILE
    }

    /**
     * The kind of the last call; unknown until the call's service type is set.
     */
    public enum CallType {
        UNKNOWN_CALL_TYPE_ID,
        BRIDGING_CALL_TYPE_ID,
        APP_TO_APP_CALL_TYPE_ID
    }

    public OriginCall originCall;
    public CallType callType = CallType.UNKNOWN_CALL_TYPE_ID;
    public int trackerId = -1;
    public CallEndReason endReason = CallEndReason.NO_REASON;
    public CallEndSubreason endSubreason = CallEndSubreason.NO_SUBREASON;
    /** The reason the screen gave when it cleared the call (ClearCallInteractor.setReason); none until then. */
    public Integer clearReason;
    public Boolean outgoingCall;
    public String initiatorUid;
    public String localMsisdn;
    public String counterpartMsisdn;
    public String formattedCounterpartNumber;
    public boolean counterpartVisible;
    public String hint;
    public boolean muted;
    public String sessionId;
    public long connectingTime;
    public long ringingTime;
    public long establishedTime;
    public int callPriority;
    public String deviceAddress;
    public int connectionState;
    public String activeState;
    public String deviceName;
    public int deviceType;
    public String status;
    public String qualityLevel;
    public int latencyMs;
    public int jitterMs;
    public int packetLossPercent;
}
