package com.elrefen.assistant.domain.model;

import com.elrefen.assistant.data.model.AssistantNotification;

import java.util.List;

/**
 * The assistant's state: a conversation not begun yet, with the notifications and suggestions it
 * opens with.
 */
public final class ConversationInitialState extends AssistantState {
    public final List<AssistantNotification> notifications;
    public final List suggestions;

    public ConversationInitialState(List<AssistantNotification> notifications, List suggestions) {
        super((byte) 0);
        this.notifications = notifications;
        this.suggestions = suggestions;
    }
}
