/*
 * Loads one album off the calling thread and hands the result back through a poster. loadAlbum
 * stores the id and callback in fields, then queues this same object on the JobExecutor. run reads
 * those fields when it executes, checks the repository's cache and falls back to the network.
 * Success and failure both reach the stored callback through uiPoster.
 */
package unnamed;

import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.messenger.datamodel.Album;

public final class AlbumLoaderTask extends Job implements AlbumLoader {

  private String albumId;
  private AlbumLoadCallback callback;
  private final JobExecutor executor;
  private final MainThreadPoster uiPoster;
  private final AlbumRepository albumRepository;

  public AlbumLoaderTask(JobExecutor executor, MainThreadPoster uiPoster, AlbumRepository albumRepository) {
    this.executor = executor;
    this.uiPoster = uiPoster;
    this.albumRepository = albumRepository;
  }

  @Override
  public final void loadAlbum(String albumId, AlbumLoadCallback callback) {
    this.albumId = albumId;
    this.callback = callback;
    this.executor.execute(this);
  }

  @Override
  public final void run() {
    try {
      AlbumRepository albumRepository = this.albumRepository;
      String albumId = this.albumId;
      // A cache hit skips the network. Only a miss calls fetchAlbumInfo, and it then stores the
      // result under the same id, so later loads of that id are served from the cache.
      Album album = albumRepository.albumCache.get(albumId);
      if (album == null) {
        Either<ApiError, AlbumInfoResponse> response = albumRepository.albumApi.fetchAlbumInfo(albumId);
        if (response.isLeft()) {
          // Any ApiError becomes ConnectionLostException, so the catch below posts onError instead
          // of an album.
          throw new ConnectionLostException();
        }
        album = response.getRight().album;
        albumRepository.albumCache.put(albumId, album);
      }
      AlbumLoaderTask task = this;
      Album loadedAlbum = album;
      // The album is posted through uiPoster rather than delivered directly, so onAlbumLoaded runs
      // wherever that poster dispatches, not on the worker that fetched it.
      uiPoster.post(() -> task.deliverAlbum(loadedAlbum));
    } catch (ConnectionLostException e) {
      AlbumLoaderTask task = this;
      uiPoster.post(() -> task.deliverError());
    }
  }

  private void deliverAlbum(Album album) {
    this.callback.onAlbumLoaded(album);
  }

  private void deliverError() {
    this.callback.onError();
  }
}
