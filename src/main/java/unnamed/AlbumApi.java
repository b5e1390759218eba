/*
 * Declares the album backend calls. Every method but one returns an Either whose left side carries
 * an ApiError; fetchPhotosPromise returns an asynchronous Promise instead.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface AlbumApi {

    Either<ApiError, CoverAlbumThumb> fetchCoverAlbums(ConversationId conversationId);

    Either<ApiError, PhotosFromItemResponse> fetchPhotosFromItem(String itemKey);

    Either<ApiError, AlbumInfoResponse> fetchAlbumInfo(String albumId);

    Either<ApiError, PhotosPageResponse> fetchPhotosPage(String albumId, int page);

    Promise<PhotosPageResponse, ApiError, Void> fetchPhotosPromise(String albumId, int page);
}
