/*
 * Syncs one conversation, reporting completion or a Throwable through the returned promise.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface ConversationSyncer {
    Promise<Void, Throwable, Void> syncConversation(ConversationId id);
}
