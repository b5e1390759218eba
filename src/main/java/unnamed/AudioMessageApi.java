/*
 * Contract for one asynchronous server call about an audio stream in a conversation; its promise
 * carries no values.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface AudioMessageApi {
  Promise<Void, Void, Void> sendAudio(ConversationId conversationId, String filter, String streamIdentifier);
}
