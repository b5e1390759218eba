/*
 * Keeps its own copy of a message list and answers questions about it: the first message, the
 * size, and whether it holds a single text message, several messages, or mixed types. A null list
 * yields an empty group, after which getFirst and hasMixedTypes throw IndexOutOfBoundsException.
 */
package unnamed;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageGroup {
    protected final List<ChatNotificationMessage> messages = new LinkedList<>();

    public MessageGroup(List<ChatNotificationMessage> messages) {
        if (messages != null) {
            this.messages.addAll(messages);
        }
    }

    public final ChatNotificationMessage getFirst() {
        return messages.get(0);
    }

    protected final boolean isSingleText() {
        return messages.size() == 1 && messages.get(0).type.equals(ChatNotificationMessage.Type.TEXT);
    }

    protected final boolean hasMultiple() {
        return messages.size() > 1;
    }

    protected final int size() {
        return messages.size();
    }

    /**
     * Compares every message with the first message's type. For example, TEXT, TEXT, then a
     * different type returns true at the third message.
     */
    public final boolean hasMixedTypes() {
        List<ChatNotificationMessage> messages = this.messages;
        ChatNotificationMessage.Type lastType = messages.get(0).type;

        for (ChatNotificationMessage message : this.messages) {
            ChatNotificationMessage.Type type = message.type;
            if (lastType != type) {
                return true;
            }
        }

        return false;
    }

    public final List<ChatNotificationMessage> copyMessages() {
        return new CopyOnWriteArrayList<>(messages);
    }
}
