package com.elrefen.voice.core;

/**
 * What happens to a call: signals received from or sent to the other end, media events, and the
 * start of a call that was waiting to be placed.
 */
public enum CallEvent {
    EXECUTE_PENDING_CALL,
    RECEIVED_INITIATE,
    RECEIVED_INITIATE_ACK,
    RECEIVED_RINGING,
    RECEIVED_EARLY_PROGRESS,
    RECEIVED_SESSION_PROGRESS,
    RECEIVED_ACCEPT,
    RECEIVED_ACCEPT_ACK,
    RECEIVED_ALREADY_ANSWERED,
    RECEIVED_REJECT,
    RECEIVED_BUSY,
    RECEIVED_CANCEL,
    RECEIVED_TERMINATE,
    RECEIVED_TIMEOUT,
    RECEIVED_UNAVAILABLE,
    RECEIVED_RECIPIENT_UNAVAILABLE_ERROR,
    RECEIVED_SERVICE_UNAVAILABLE,
    RECEIVED_UNKNOWN_NUMBER,
    RECEIVED_CALLING_MSISDN_NOT_ALLOWED,
    RECEIVED_CALLING_OWN_MSISDN,
    RECEIVED_CALL_WITHOUT_BALANCE,
    RECEIVED_GENERAL_ERROR,
    RECEIVED_CONNECTIVITY_ERROR,
    SENT_ACCEPT,
    SENT_TERMINATE,
    SENT_CONNECTIVITY_ERROR,
    MEDIA_CONNECTED,
    MEDIA_DROPPED,
    MEDIA_SDP_DESCRIPTION_FAILED;

    /**
     * A signal from the other end that ends the call, or tells why it cannot go on.
     */
    public boolean endsCall() {
        switch (this) {
            case RECEIVED_ALREADY_ANSWERED:
            case RECEIVED_REJECT:
            case RECEIVED_BUSY:
            case RECEIVED_CANCEL:
            case RECEIVED_TERMINATE:
            case RECEIVED_TIMEOUT:
            case RECEIVED_UNAVAILABLE:
            case RECEIVED_RECIPIENT_UNAVAILABLE_ERROR:
            case RECEIVED_SERVICE_UNAVAILABLE:
            case RECEIVED_UNKNOWN_NUMBER:
            case RECEIVED_CALLING_MSISDN_NOT_ALLOWED:
            case RECEIVED_CALLING_OWN_MSISDN:
            case RECEIVED_CALL_WITHOUT_BALANCE:
            case RECEIVED_GENERAL_ERROR:
            case RECEIVED_CONNECTIVITY_ERROR:
                return true;
            default:
                return false;
        }
    }
}
