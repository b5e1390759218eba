package com.elrefen.assistant.data.model.exceptions;

/**
 * The assistant's notifications could not be fetched.
 */
public final class NotificationsGenericError extends AssistantError {
    public NotificationsGenericError() {
        super(AssistantExceptionType.NotificationsGeneric, "Notifications error");
    }
}
