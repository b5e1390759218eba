/*
 * Adds a photo, given by its key, to a conversation; the promise resolves with no value or fails
 * with PhotoNotAddedException.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.shareinchat.forwardmessage.network.PhotoNotAddedException;

public interface PhotoRepository {
  Promise<Void, PhotoNotAddedException, Void> addPhoto(ConversationId conversationId,
      String photoKey);
}
