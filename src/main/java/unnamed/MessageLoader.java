/*
 * Loads a page of conversation elements starting at offset, at most maxMessages long, and delivers
 * it through a promise.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface MessageLoader {
	Promise<ConversationElementsPage, Exception, Void> loadMessages(ConversationId conversationId, int offset, int maxMessages);
}
