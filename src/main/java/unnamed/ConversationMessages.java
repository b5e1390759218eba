package unnamed;

import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages that the chat screen shows for a conversation: a copy of the conversation's own
 * messages, in time order, followed by those still waiting to be uploaded; and its unread count.
 */
public class ConversationMessages {

    protected final Conversation conversationData;
    protected final ChatMessageCollection messages;
    public int unreadCount;
    private final List<ChatMessage> pendingMessages = new ArrayList<>();

    ConversationMessages(Conversation conversation) {
        this.conversationData = conversation;
        this.messages = conversation.copyMessages();
        // Not syncUnreadCount: a subclass's (MergedConversation's) reads its own fields, which are not set yet here.
        this.unreadCount = conversation.unreadCount;
    }

    public void addMessages(List<ChatMessage> messageList) {
        messages.addAll(messageList);
        syncUnreadCount();
    }

    /** Replaces the messages waiting to be uploaded. */
    public final synchronized void setPendingMessages(List<ChatMessage> pending) {
        pendingMessages.clear();
        addPendingMessages(pending);
    }

    public final synchronized void addPendingMessages(List<ChatMessage> pending) {
        for (ChatMessage message : pending) {
            if ((message.getXmppTimestamp() == null || !messages.containsKey(message.getXmppTimestamp())) && !pendingMessages.contains(message)) {
                pendingMessages.add(message);
            }
        }
    }

    /** The shown messages: the conversation's, then the pending ones. */
    public final synchronized List<ChatMessage> getMessageList() {
        List<ChatMessage> list = new ArrayList<>(messages.size() + pendingMessages.size());
        for (ChatMessage message : messages) {
            list.add(message);
        }
        list.addAll(pendingMessages);
        return list;
    }

    public final ChatMessage getMessage(int index) {
        return getMessageList().get(index);
    }

    void syncUnreadCount() {
        this.unreadCount = conversationData.unreadCount;
    }
}
