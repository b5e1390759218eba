package com.elrefen.assistant.domain.model;

/**
 * The assistant's state: one notification opened, by its id.
 */
public final class NotificationDetailState extends AssistantState {
    public final String notificationId;

    public NotificationDetailState(String notificationId) {
        super((byte) 0);
        this.notificationId = notificationId;
    }
}
