package com.elrefen.messenger.voip.constants;

/**
 * Why a call ended, as the call screen and the call log tell it.
 */
public enum CallEndReason {
    NO_REASON,
    SUCCESS,
    CANCELLED,
    DECLINED,
    BUSY,
    NOT_ANSWERED,
    NOT_ESTABLISHED,
    DROPPED,
    GENERAL_ERROR,
    SERVICE_UNAVAILABLE,
    CONTACT_IS_UNREACHABLE,
    UNKNOWN_NUMBER,
    MSISDN_NOT_ALLOWED,
    GSM_PHONE_OFF,
    SELF_CALL,
    NO_BALANCE
}
