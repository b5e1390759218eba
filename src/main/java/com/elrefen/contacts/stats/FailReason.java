package com.elrefen.contacts.stats;

/**
 * Why a contacts sync stage failed; getText() is the reason sent with the stage's failure event.
 */
public enum FailReason {
    API_ERROR("api_error"),
    GENERIC_ERROR("generic_error"),
    MISSING_PARAMS("missing_params"),
    NEXT_PAGE_ID_LOOP_ERROR("next_page_id_loop_error");

    private final String text;

    FailReason(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
