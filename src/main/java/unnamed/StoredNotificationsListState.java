package unnamed;

import com.elrefen.assistant.data.model.AssistantNotification;

import java.util.List;

/** The stored form of the assistant's NotificationsListState: the notifications listed. */
public final class StoredNotificationsListState extends StoredAssistantState {
    public final List<AssistantNotification> notifications;

    public StoredNotificationsListState(List<AssistantNotification> notifications) {
        this.notifications = notifications;
    }
}
