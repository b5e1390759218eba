/*
 * Implements AlbumApi by wrapping each call in its request object and handing it to the injected
 * Neo client. The Either-returning methods go through submit. fetchPhotosPromise goes through
 * request and yields a Promise. Both page calls build the same GetAlbumPhotosRequest with a page
 * size of 20.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

public final class NeoAlbumApi implements AlbumApi {
  private final Neo neo;

  public NeoAlbumApi(Neo neo) {
    this.neo = neo;
  }

  @Override
  public final Either<ApiError, PhotosPageResponse> fetchPhotosPage(String albumId, int pageNumber) {
    return neo.submit(new GetAlbumPhotosRequest(albumId, pageNumber));
  }

  @Override
  public final Promise<PhotosPageResponse, ApiError, Void> fetchPhotosPromise(String albumId, int pageNumber) {
    return neo.request(new GetAlbumPhotosRequest(albumId, pageNumber));
  }

  @Override
  public final Either<ApiError, PhotosFromItemResponse> fetchPhotosFromItem(String itemKey) {
    return neo.submit(new GetAlbumPhotosFromItemRequest(itemKey));
  }

  @Override
  public final Either<ApiError, AlbumInfoResponse> fetchAlbumInfo(String albumId) {
    return neo.submit(new GetAlbumInfoRequest(albumId));
  }

  @Override
  public final Either<ApiError, CoverAlbumThumb> fetchCoverAlbums(ConversationId conversationId) {
    // The conversation id is sent in its toString form, which is the string CoverThumbsRequest
    // serialises.
    return neo.submit(new CoverThumbsRequest(conversationId.toString()));
  }
}
