package com.elrefen.assistant.data.model.exceptions;

/**
 * Speech could not be sent: no network.
 */
public final class ListeningNoNetworkError extends AssistantError {
    public ListeningNoNetworkError() {
        super(AssistantExceptionType.ListeningNoNetwork, "Listening without network");
    }
}
