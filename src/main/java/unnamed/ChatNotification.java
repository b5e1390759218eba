/*
 * Notification item for one chat conversation, carrying its conversation id, JID and channel. When
 * built with the full constructor it also carries the author and a group of messages. The count,
 * type and single/multiple checks all read from that MessageGroup, so they depend on it being set
 * and non-empty.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;
import com.elrefen.xmpp.data.Jid;

public final class ChatNotification extends NotificationItem {

    public final boolean replaceable;
    public final Jid jid;
    public final ConversationId conversationId;
    public final NotificationChannel channel;
    public ConversationParticipant author;
    public MessageGroup messageGroup;

    /**
     * Short form: always replaceable, uses the response icon, and leaves author and messageGroup
     * null.
     */
    public ChatNotification(Integer notificationId, ConversationId conversationId, Jid jid, String displayName,
            NotificationChannel channel) {
        super(notificationId, displayName, R.drawable.icon_ic_response);
        this.replaceable = true;
        this.jid = jid;
        this.conversationId = conversationId;
        this.channel = channel;
    }

    /**
     * Full form: the caller chooses whether the item is replaceable and supplies the author and
     * messages; uses the chat timeline icon.
     */
    public ChatNotification(Integer notificationId, ConversationId conversationId, Jid jid, String displayName,
            boolean replaceable, NotificationChannel channel, ConversationParticipant contact, MessageGroup messageGroup) {
        super(notificationId, displayName, R.drawable.icon_ic_chat_timeline);
        this.replaceable = replaceable;
        this.jid = jid;
        this.conversationId = conversationId;
        this.channel = channel;
        this.author = contact;
        this.messageGroup = messageGroup;
    }

    /**
     * Returns the type of the message at index 0 only, so a group of mixed types reports just that
     * one.
     */
    public final ChatNotificationMessage.Type getMessageType() {
        return messageGroup.getFirst().type;
    }

    public final int getCount() {
        return messageGroup.size();
    }

    public final boolean hasSingleTextMessage() {
        return messageGroup.isSingleText();
    }

    public final boolean hasMultipleMessages() {
        return messageGroup.hasMultiple();
    }

    /**
     * Optional only covers a null entry; an index outside the list still throws from the list's
     * get.
     */
    public final Optional<ChatNotificationMessage> getMessage(int index) {
        return Optional.ofNullable(messageGroup.messages.get(index));
    }

}
