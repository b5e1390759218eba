package unnamed;

import com.elrefen.assistant.data.model.AssistantNotification;

import java.util.List;

/** The stored form of the assistant's ConversationInitialState: the notifications and suggestions the conversation opens with. */
public final class StoredConversationInitialState extends StoredAssistantState {
    public final List<AssistantNotification> notifications;
    public final List suggestions;

    public StoredConversationInitialState(List<AssistantNotification> notifications, List suggestions) {
        this.notifications = notifications;
        this.suggestions = suggestions;
    }
}
