/*
 * Requests more messages for a conversation starting from the given chunk id, completing a Void
 * promise.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface MoreMessagesLoader {
	Promise<Void, Exception, Void> loadMoreMessages(ConversationId conversationId, String chunkId);
}
