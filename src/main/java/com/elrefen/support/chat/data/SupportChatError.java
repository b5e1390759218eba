package com.elrefen.support.chat.data;

import unnamed.ApiError;

/**
 * A failed support chat request, with the API error that caused it.
 */
public final class SupportChatError {
    public final ApiError apiError;

    public SupportChatError(ApiError apiError) {
        this.apiError = apiError;
    }

    @Override
    public String toString() {
        return "SupportChatError(" + apiError + ")";
    }
}
