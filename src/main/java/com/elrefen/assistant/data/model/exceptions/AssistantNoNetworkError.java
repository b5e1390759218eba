package com.elrefen.assistant.data.model.exceptions;

/**
 * The assistant could not reach its bot: no network.
 */
public final class AssistantNoNetworkError extends AssistantError {
    public AssistantNoNetworkError() {
        super(AssistantExceptionType.NoNetwork, "No network connection");
    }
}
