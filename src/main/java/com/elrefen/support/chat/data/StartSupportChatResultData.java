package com.elrefen.support.chat.data;

/**
 * How a start of the support chat ended: started, or why the server refused it. The value is the reason the server
 * gives as its error's message (StartSupportChatResultMapper).
 */
public enum StartSupportChatResultData {
    GENERIC_SUCCESS("generic_success"),
    GENERIC_ERROR("generic_error"),
    ALREADY_STARTED_CONVERSATION("already_started_conversation"),
    WAITING_FOR_CONVERSATION("waiting_for_conversation"),
    NOT_AVAILABLE("not_available"),
    OUT_OF_HOURS("out_of_hours");

    private final String value;

    StartSupportChatResultData(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
