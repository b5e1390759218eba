package unnamed;

import com.elrefen.chat.conversation.ConversationId;

/**
 * Told when the user closes a conversation (ChatSession.closeConversation); ConversationEnsureJob
 * settles it in the background.
 */
public interface ConversationClosedListener {
    void onClosed(ConversationId conversationId);
}
