package com.elrefen.messenger.voip.network.domain;

/**
 * Why a call ended, as a call's chat entry carries it (RichMediaVoipCallChunk.endReason). The codes
 * follow CallEndReason's order; an unknown code reads as UNKNOWN_REASON.
 */
public enum ApiCallEndReason {
    UNKNOWN_REASON(0),
    SUCCESS(1),
    CANCELLED(2),
    DECLINED(3),
    BUSY(4),
    NOT_ANSWERED(5),
    NOT_ESTABLISHED(6),
    CONTACT_UNREACHABLE(10),
    GSM_PHONE_OFF(13);

    private final int value;

    ApiCallEndReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ApiCallEndReason fromValue(int value) {
        for (ApiCallEndReason reason : values()) {
            if (reason.value == value) {
                return reason;
            }
        }
        return UNKNOWN_REASON;
    }
}
