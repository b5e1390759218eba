/*
 * Talks to the album API for group photos. getAlbumId fetches the cover album and copies its id,
 * photo count and fetch time onto the stored group conversation, then notifies listeners.
 * getPhotos loads one page of an album and maps its moments to GroupPhoto items. requestedPages is
 * shared across calls and keyed by album id, so once an album reports no more pages, further
 * requests for it return an empty list without a network call.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.messenger.conversations.groupchat.profile.photos.model.GroupPhotosNotAvailableException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupPhotosCacheRepository implements GroupPhotosRepository {
    private final AlbumRepository photoApi;
    private final MomentPhotoItemMapper photoMapper;
    private final ChatConversationRepository conversationRepository;
    private final Clock timeProvider;
    /**
     * Maps an album id to the hasMore flag of the last page loaded for it; a missing entry means
     * no page has been loaded yet.
     */
    private final Map<String, Boolean> requestedPages;

    public GroupPhotosCacheRepository(ChatConversationRepository conversationRepository,
                                      MomentPhotoItemMapper mapper,
                                      Clock timeProvider,
                                      AlbumRepository photoApi) {
        this.conversationRepository = conversationRepository;
        photoMapper = mapper;
        this.timeProvider = timeProvider;
        this.photoApi = photoApi;

        requestedPages = new HashMap();
    }

    @Override
    public final String getAlbumId(ConversationId conversationId) throws GroupPhotosNotAvailableException {
        Either<ApiError, CoverAlbumThumb> albumResult = photoApi.getCoverAlbums(conversationId);
        // A Left result carries an ApiError and is turned into GroupPhotosNotAvailableException.
        if (albumResult.isLeft()) {
            throw new GroupPhotosNotAvailableException();
        }
        String albumId = albumResult.getRight().albumId;
        Optional<Conversation> optional = conversationRepository.findConversation(conversationId);
        // The id is returned even when the conversation is missing or is not a group; only a
        // stored GroupConversation gets the album fields and a change notification.
        if (optional.isPresent() && optional.get() instanceof GroupConversation) {
            GroupConversation conversation = (GroupConversation) optional.get();
            CoverAlbumThumb coverAlbum = albumResult.getRight();
            conversation.albumId = coverAlbum.albumId;
            conversation.albumTimestamp = System.currentTimeMillis();
            conversation.totalPhotos = coverAlbum.count;
            conversation.notifyChange();
        }
        return albumId;
    }

    @Override
    public final List<GroupPhoto> getPhotos(ConversationId conversationId, String albumId, int page) throws GroupPhotosNotAvailableException {
        List photos = new ArrayList();
        Optional<Conversation> optional = conversationRepository.findConversation(conversationId);
        // Example: the first call for album A finds no entry and loads; if page 0 comes back with
        // hasMore false, the entry becomes false and a later call for page 1 of A returns an empty
        // list at once. A missing conversation, a non-group conversation, or one where the user is
        // not a member also yields an empty list.
        Boolean requested = requestedPages.get(albumId);
        // Loads only while the album may have more photos and the user is a member of the group
        if (((requested != null && !requested.booleanValue() ? 0 : 1) != 0 && (optional.filter(conversation -> {
            return isGroupConversation(conversation);
        }).map(conversation -> {
            return asGroupConversation(conversation);
        }).map(GroupConversation::isUserMember).orElse(Boolean.valueOf(false)).booleanValue() ? 1 : 0) != 0)) {
            try {
                PhotosPage photosPage = photoApi.loadPage(albumId, page);
                requestedPages.put(albumId, photosPage.hasMore);
                photos.addAll(photoMapper.toPhotoItems(photosPage.moments));
            } catch (ConnectionLostException e) {
                throw new GroupPhotosNotAvailableException();
            }
        }
        return photos;
    }

    private static boolean isGroupConversation(Conversation conversation) {
        return conversation instanceof GroupConversation;
    }

    private static GroupConversation asGroupConversation(Conversation conversation) {
        return (GroupConversation) conversation;
    }
}
