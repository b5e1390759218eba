package unnamed;

import com.elrefen.chat.conversation.ConversationId;

/**
 * Told of a conversation by its id; ConversationJob hands it on to its change listener on the job
 * executor.
 */
public interface ConversationRemovalListener {
    void onRemoved(ConversationId conversationId);
}
