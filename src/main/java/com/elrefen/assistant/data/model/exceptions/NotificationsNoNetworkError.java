package com.elrefen.assistant.data.model.exceptions;

/**
 * The assistant's notifications could not be fetched: no network.
 */
public final class NotificationsNoNetworkError extends AssistantError {
    public NotificationsNoNetworkError() {
        super(AssistantExceptionType.NotificationsNoNetwork, "Notifications without network");
    }
}
