package com.elrefen.assistant.data.model.exceptions;

/**
 * The images of a reply could not be prefetched.
 */
public final class AssistantResourcesError extends AssistantError {
    public AssistantResourcesError() {
        super(AssistantExceptionType.Generic, "Assistant resources could not be loaded");
    }
}
