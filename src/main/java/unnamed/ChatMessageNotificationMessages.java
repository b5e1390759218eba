package unnamed;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;

import java.util.List;

/** The lines of a chat notification, one per unread message, as ChatMessageNotificationMessagesParser makes them. */
public final class ChatMessageNotificationMessages {
    public final List<ChatNotificationMessage> messages;

    public ChatMessageNotificationMessages(List<ChatNotificationMessage> messages) {
        this.messages = messages;
    }
}
