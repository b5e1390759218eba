package com.elrefen.assistant.data.model.exceptions;

/**
 * The handover to a human agent failed.
 */
public final class HandoverAssistantError extends AssistantError {
    public HandoverAssistantError() {
        super(AssistantExceptionType.HandoverError, "Error doing handover");
    }
}
