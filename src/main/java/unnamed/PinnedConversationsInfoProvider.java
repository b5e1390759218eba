/*
 * Decides whether a given conversation should be pinned.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public interface PinnedConversationsInfoProvider {
    boolean shouldPinConversation(ConversationId conversationId);
}
