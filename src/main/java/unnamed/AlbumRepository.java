/*
 * Holds the album API plus two LRU caches and turns raw API replies into app data. loadPage
 * fetches one page of photos and stamps each photo with its absolute position in the album.
 * getCoverAlbums also builds an Album from a cover reply and caches it, which lets AlbumLoaderTask
 * serve that album by id without a network call. A failed page fetch surfaces as
 * ConnectionLostException.
 */
package unnamed;

import androidx.collection.LruCache;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.messenger.datamodel.Album;

import java.util.List;

public final class AlbumRepository {

  public final AlbumApi albumApi;
  private final CurrentUser userSession;
  public final LruCache<String, Album> albumCache;
  private final LruCache<String, List<Album>> albumListCache;

  public AlbumRepository(AlbumApi albumApi, CurrentUser currentUser) {
    this.albumApi = albumApi;
    this.userSession = currentUser;
    // LruCache counts entries here because sizeOf is not overridden: adding an eleventh distinct
    // id evicts the least recently used album.
    this.albumCache = new LruCache<String, Album>(10);
    this.albumListCache = new LruCache<String, List<Album>>(10);
  }

  public final PhotosPage loadPage(String albumId, int page) throws ConnectionLostException {
    Either<ApiError, PhotosPageResponse> response = albumApi.fetchPhotosPage(albumId, page);
    if (response.isLeft()) throw new ConnectionLostException();
    PhotosPageResponse pageResponse = response.getRight();
    // Pages hold 20 photos; each photo gets its position within the whole album
    int offset = page * 20;
    for (int i = 0; i < pageResponse.items.size(); i++) {
      // For page 2 the offset is 40, so the third item gets position 42. The positions are written
      // into the reply's own Moment objects before they are wrapped.
      pageResponse.items.get(i).position = offset + i;
    }
    return new PhotosPage(pageResponse.items, pageResponse.getHasMore());
  }

  public final Either<ApiError, CoverAlbumThumb> getCoverAlbums(ConversationId conversationId) {
    // The lambda given to ifRight is the hook that caches a successful cover reply as an Album.
    return this.albumApi.fetchCoverAlbums(conversationId).ifRight(coverThumb -> {
      cacheCoverAlbum(coverThumb);
    });
  }

  private void cacheCoverAlbum(CoverAlbumThumb coverThumb) {
    Album album = new Album(
            coverThumb.albumId,
            coverThumb.count,
            coverThumb.albumTitle,
            ((LocalUser) userSession.getUser().get()).getUserId()
    );
    album.type = coverThumb.albumType;
    albumCache.put(album.albumId, album);
  }
}
