package com.elrefen.assistant.data.model.exceptions;

/**
 * The assistant lacks a permission it needs (the microphone).
 */
public final class AssistantInsufficientPermissionsError extends AssistantError {
    public AssistantInsufficientPermissionsError() {
        super(AssistantExceptionType.InsufficientPermissions, "Insufficient permissions");
    }
}
