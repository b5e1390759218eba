package com.elrefen.assistant.data.model.exceptions;

/**
 * An assistant error of no more precise kind, with its message.
 */
public final class AssistantGenericError extends AssistantError {
    public AssistantGenericError(String message) {
        super(AssistantExceptionType.Generic, message);
    }
}
