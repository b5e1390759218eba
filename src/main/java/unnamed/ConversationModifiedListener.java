/*
 * Callback that receives the id of a conversation that has been modified.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public interface ConversationModifiedListener {
    void notifyConversationModified(ConversationId conversationId);
}
