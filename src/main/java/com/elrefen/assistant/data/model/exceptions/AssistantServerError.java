package com.elrefen.assistant.data.model.exceptions;

/**
 * The bot's server answered with an error.
 */
public final class AssistantServerError extends AssistantError {
    public AssistantServerError() {
        this("Assistant server error");
    }

    public AssistantServerError(String message) {
        super(AssistantExceptionType.ServerError, message);
    }
}
