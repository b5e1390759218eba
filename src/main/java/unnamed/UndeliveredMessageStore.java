package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;

/**
 * The messages that failed to go out, as their conversations hold them: the user drops one from
 * the chat screen, or the chat core drops the old copy of one it sends again
 * (ConversationInteractionComponent).
 */
public final class UndeliveredMessageStore {
    private final ChatConversationRepository conversations;

    public UndeliveredMessageStore(ChatConversationRepository conversations) {
        this.conversations = conversations;
    }

    /** Removes the message stored under xmppTimestamp from the conversation; nothing when either is missing. */
    public void removeUndelivered(ConversationId conversationId, String xmppTimestamp) {
        conversations.findConversation(conversationId).ifPresent(conversation -> {
            ChatMessage message = conversation.getMessage(xmppTimestamp);
            if (message != null) {
                conversation.removeMessage(message);
            }
        });
    }
}
