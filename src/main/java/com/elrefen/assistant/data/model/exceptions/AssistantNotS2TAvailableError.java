package com.elrefen.assistant.data.model.exceptions;

/**
 * The device has no speech recogniser.
 */
public final class AssistantNotS2TAvailableError extends AssistantError {
    public AssistantNotS2TAvailableError() {
        super(AssistantExceptionType.NotS2TAvailableError, "Speech to text is not available");
    }
}
