/*
 * PhotoRepository backed by the network client inside a holder.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.shareinchat.forwardmessage.network.PhotoNotAddedException;

public final class PhotoRepositoryImpl implements PhotoRepository {

  private PhotoNetworkHolder holder;

  public PhotoRepositoryImpl(PhotoNetworkHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Promise<Void, PhotoNotAddedException, Void> addPhoto(
      ConversationId conversationId, String photoKey) {
    // The id is sent in its toString form, and holder.client is read on each call, so a client
    // swapped into the holder is used from the next call.
    return holder.client.addPhotoToConversation(conversationId.toString(), photoKey);
  }
}
