package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

/**
 * Either results carry the failure on the left and the value on the right. Only fetchPhotosPromise
 * returns a Promise.
 */
public interface AlbumApi {

    Either<ApiFailure, CoverAlbumThumb> fetchCoverAlbums(ConversationId conversationId);

    Either<ApiFailure, PhotosFromItemResponse> fetchPhotosFromItem(String itemKey);

    Either<ApiFailure, AlbumInfoResponse> fetchAlbumInfo(String albumId);

    Either<ApiFailure, PhotosPageResponse> fetchPhotosPage(String albumId, int page);

    Promise<PhotosPageResponse, ApiFailure, Void> fetchPhotosPromise(String albumId, int page);
}
