/*
 * Callback pair for a pending message being added to or removed from a conversation.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public interface PendingMessagesCallback {
    void onPendingMessageAdded(ConversationId conversationId, String messageId);
    void onPendingMessageRemoved(ConversationId conversationId, String messageId);
}
