package com.elrefen.assistant.data.model.exceptions;

/**
 * Speech to text recognised no words.
 */
public final class AssistantNoMatchS2TError extends AssistantError {
    public AssistantNoMatchS2TError() {
        super(AssistantExceptionType.NoMatchS2TError, "Speech to text found no match");
    }
}
