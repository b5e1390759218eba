package com.elrefen.assistant.data.model.exceptions;

/**
 * The bot gave no reply in time.
 */
public final class AssistantResponseTimeout extends AssistantError {
    public AssistantResponseTimeout() {
        super(AssistantExceptionType.ResponseTimeout, "The assistant response timed out");
    }
}
