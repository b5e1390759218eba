/*
 * Finds the album id of a group conversation, preferring the id already stored on the
 * conversation. It asks the delegate only when the conversation is missing or its stored id fails
 * StringUtils2.isNotEmpty. Photo loading is passed straight to the delegate. As wired by
 * GroupPhotosAlbumFactory, the delegate is GroupPhotosCacheRepository, whose getAlbumId writes a
 * fetched id back onto a group conversation, so later calls can stop at the stored value.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.groupchat.profile.photos.model.GroupPhotosNotAvailableException;

import java.util.List;

public final class GroupPhotosAlbumResolver implements GroupPhotosRepository {
    private final GroupPhotosRepository delegate;
    private final ChatConversationRepository conversationRepository;

    public GroupPhotosAlbumResolver(GroupPhotosRepository repository,
                                    ChatConversationRepository conversationRepository) {
        delegate = repository;
        this.conversationRepository = conversationRepository;
    }

    @Override
    public final String getAlbumId(ConversationId conversationId) throws GroupPhotosNotAvailableException {
        String albumId = "";
        Optional<Conversation> optional = conversationRepository.findConversation(conversationId);
        if (optional.isPresent()) {
            albumId = optional.get().albumId;
        }
        if (StringUtils2.isNotEmpty(albumId)) {
            return albumId;
        }
        return delegate.getAlbumId(conversationId);
    }

    @Override
    public final List<GroupPhoto> getPhotos(ConversationId conversationId, String albumId, int page) throws GroupPhotosNotAvailableException {
        return delegate.getPhotos(conversationId, albumId, page);
    }
}
