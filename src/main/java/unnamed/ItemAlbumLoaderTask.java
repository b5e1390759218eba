/*
 * Loads the album around one item off the calling thread. loadAlbumForItem stores its arguments in
 * fields and queues this object on the JobExecutor. run then fetches the item's photos, sets the
 * album owner to the given participant, numbers the photos by absolute position, adds them to the
 * album and posts the album to the callback through uiPoster. Unlike AlbumLoaderTask, this task
 * neither reads nor fills the album cache.
 */
package unnamed;

import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.messenger.datamodel.Album;

public final class ItemAlbumLoaderTask extends Job implements ItemAlbumLoader {

  private ConversationParticipant user;
  private String itemKey;
  private boolean includeAll;
  private ItemAlbumLoadCallback callback;
  private final JobExecutor executor;
  private final MainThreadPoster uiPoster;
  private final AlbumRepository albumRepository;

  public ItemAlbumLoaderTask(JobExecutor executor, MainThreadPoster uiPoster, AlbumRepository albumRepository) {
    this.executor = executor;
    this.uiPoster = uiPoster;
    this.albumRepository = albumRepository;
  }

  @Override
  public final void loadAlbumForItem(ConversationParticipant user, String itemKey, boolean includeAll, ItemAlbumLoadCallback callback) {
    this.user = user;
    this.itemKey = itemKey;
    this.includeAll = includeAll;
    this.callback = callback;
    this.executor.execute(this);
  }

  @Override
  public final void run() {
    try {
      AlbumRepository albumRepository = this.albumRepository;
      ConversationParticipant user = this.user;
      String itemKey = this.itemKey;
      Either<ApiError, PhotosFromItemResponse> response = albumRepository.albumApi.fetchPhotosFromItem(itemKey);
      if (response.isLeft()) {
        // An ApiError becomes ConnectionLostException so control jumps straight to the catch
        // below.
        throw new ConnectionLostException();
      }
      PhotosFromItemResponse itemResponse = response.getRight();
      Album album = itemResponse.albumInfo;
      // The reply's album gets the requesting participant as owner. Both albumInfo and user are
      // dereferenced without a check here.
      album.owner = user.getUserId();
      // Positions start at the first photo of the 20-photo page holding the offset
      int page = itemResponse.offset / 20;
      // Integer division rounds toward zero, so only offsets of -20 or less give a negative page.
      // Those offsets start numbering at 0.
      if (page < 0) {
        page = 0;
      }
      // Worked example: an offset of 45 gives page 2 and a start of 40, so the first three items
      // become 40, 41 and 42.
      int offset = page * 20;
      // page is reused here as the item index; offset already holds the starting position.
      for (page = 0; page < itemResponse.items.size(); page++) {
        itemResponse.items.get(page).position = offset + page;
      }
      // Photos are added to the album only after every position is set, so the album receives them
      // already numbered.
      album.addMoments(itemResponse.items);
      ItemAlbumLoaderTask task = this;
      Album loadedAlbum = album;
      uiPoster.post(() -> task.deliverAlbum(loadedAlbum));
    } catch (ConnectionLostException e) {
      ItemAlbumLoaderTask task = this;
      uiPoster.post(() -> task.deliverError());
    }
  }

  private void deliverAlbum(Album album) {
    this.callback.onAlbumLoaded(album);
  }

  private void deliverError() {
  }
}
