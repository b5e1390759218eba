package com.elrefen.assistant.domain.model;

import com.elrefen.assistant.data.model.AssistantNotification;

import java.util.List;

/**
 * The assistant's state: its notifications listed.
 */
public final class NotificationsListState extends AssistantState {
    public final List<AssistantNotification> notifications;

    public NotificationsListState(List<AssistantNotification> notifications) {
        super((byte) 0);
        this.notifications = notifications;
    }
}
