package com.elrefen.assistant.data.model.exceptions;

/**
 * Speech to text failed.
 */
public final class AssistantGenericS2TError extends AssistantError {
    public AssistantGenericS2TError() {
        super(AssistantExceptionType.GenericS2TError, "Speech to text error");
    }
}
