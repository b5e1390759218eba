package com.elrefen.assistant.data.model.exceptions;

/**
 * The suggestions could not be fetched: no network.
 */
public final class DiscoverabilityNoNetworkError extends AssistantError {
    public DiscoverabilityNoNetworkError() {
        super(AssistantExceptionType.DiscoverabilityNoNetwork, "Discoverability without network");
    }
}
