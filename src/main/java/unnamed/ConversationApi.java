/*
 * Sends one message to a conversation and returns a promise for its completion.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface ConversationApi {

    Promise<Void, Void, Void> sendMessage(ConversationId conversationId, String messageKey, String rawMessage);
}
