package com.elrefen.assistant.data.model.exceptions;

/**
 * The bot's server answered with an error.
 */
public final class AssistantServerError extends AssistantError {
    /** True when the error answers a discoverability request. */
    public final boolean isDiscoverability;

    public AssistantServerError() {
        this("Assistant server error");
    }

    public AssistantServerError(String message) {
        super(AssistantExceptionType.ServerError, message);
        this.isDiscoverability = false;
    }

    public AssistantServerError(boolean isDiscoverability) {
        super(AssistantExceptionType.ServerError, "Assistant server error");
        this.isDiscoverability = isDiscoverability;
    }
}
