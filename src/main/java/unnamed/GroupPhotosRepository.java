/*
 * Contract for photo storage: resolve a conversation's album id, then fetch a page of that album.
 * Both steps report unavailability through GroupPhotosNotAvailableException.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.groupchat.profile.photos.model.GroupPhotosNotAvailableException;

import java.util.List;

public interface GroupPhotosRepository {
    List<GroupPhoto> getPhotos(ConversationId conversationId, String albumId, int page) throws GroupPhotosNotAvailableException;

    String getAlbumId(ConversationId conversationId) throws GroupPhotosNotAvailableException;
}
