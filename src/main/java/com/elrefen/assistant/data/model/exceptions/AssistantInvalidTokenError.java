package com.elrefen.assistant.data.model.exceptions;

/**
 * The bot's channel refused the token.
 */
public final class AssistantInvalidTokenError extends AssistantError {
    public AssistantInvalidTokenError() {
        super(AssistantExceptionType.InvalidTokenError, "Invalid assistant token");
    }
}
