package com.elrefen.assistant.data.model.exceptions;

/**
 * The suggestions could not be fetched.
 */
public final class DiscoverabilityGenericError extends AssistantError {
    public DiscoverabilityGenericError() {
        super(AssistantExceptionType.DiscoverabilityGeneric, "Discoverability error");
    }
}
