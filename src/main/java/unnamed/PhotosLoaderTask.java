/*
 * Fetches one page of an album's photos in two ways. fetchPhotosAsync chains on the API's Promise
 * and maps the reply to an ItemBatch. loadPhotos records the request under this object's lock and
 * queues this object on the JobExecutor. run later copies the fields under the same lock, calls
 * AlbumRepository.loadPage, and posts the page or an error through uiPoster. Because the copy
 * happens under the lock, run always works with one consistent album id, page and callback.
 */
package unnamed;

import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.List;

public final class PhotosLoaderTask extends Job implements PhotosLoader {

  private String albumId;
  private int page;
  private PhotosLoadCallback callback;
  private final JobExecutor executor;
  private final MainThreadPoster uiPoster;
  private final AlbumRepository albumRepository;

  public PhotosLoaderTask(JobExecutor executor, MainThreadPoster uiPoster, AlbumRepository albumRepository) {
    this.executor = executor;
    this.uiPoster = uiPoster;
    this.albumRepository = albumRepository;
  }

  @Override
  public final void loadPhotos(String albumId, int page, PhotosLoadCallback callback) {
    // The lock makes the three fields change together, so run never pairs one request's album id
    // with another request's callback.
    synchronized (this) {
      this.albumId = albumId;
      this.page = page;
      this.callback = callback;
    }
    this.executor.execute(this);
  }

  @Override
  public final Promise<ItemBatch<Moment>, Exception, Void> fetchPhotosAsync(String albumId, int page) {
    // Unlike loadPage, this path assigns no item positions. Any ApiError becomes a plain
    // Exception carrying no detail of the failure.
    return albumRepository.albumApi.fetchPhotosPromise(albumId, page)
        .thenOrFail(((DeferredChainHandler<PhotosPageResponse, ItemBatch<Moment>>) pageResponse -> {
          return toResult(pageResponse);
            }), ((DeferredRejectHandler<ApiError, Exception>) error -> {
          return mapError(error);
            }));
  }

  private static ItemBatch toResult(PhotosPageResponse response) {
      // Passes the items through together with hasMore and the total count from the paged reply.
      return new ItemBatch<>(response.items, response.getHasMore(), response.getTotal());
  }

  private static Exception mapError(ApiError error) {
    return new Exception();
  }

  @Override
  public final void run() {
    String reqAlbumId;
    int reqPage;
    PhotosLoadCallback reqCallback;
    synchronized (this) {
      reqAlbumId = this.albumId;
      reqPage = this.page;
      reqCallback = this.callback;
    }
    try {
      // loadPage numbers each item by absolute position; for example, the items of page 1 start at
      // 20.
      PhotosPage photosPage = this.albumRepository.loadPage(reqAlbumId, reqPage);
      // A negative page is still fetched, but it is reported to the callback as an error rather
      // than as photos.
      if (reqPage >= 0) {
        List<Moment> list = photosPage.moments;
        boolean hasMore = photosPage.hasMore;
        int page = reqPage;
        // The lambda captures local copies, so the callback receives this run's page even if the
        // fields change before the post executes.
        uiPoster.post(() -> reqCallback.onPhotosLoaded(list, hasMore, page));
      } else {
        this.postError(reqCallback);
      }
    } catch (ConnectionLostException e) {
      this.postError(reqCallback);
    }
  }

  private void postError(PhotosLoadCallback callback) {
    // Errors, like pages, reach the run's own callback through uiPoster.
    uiPoster.post(() -> callback.onError());
  }
}
