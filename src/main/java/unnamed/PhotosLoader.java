/*
 * Two ways to fetch a page of an album's photos: a Promise of an ItemBatch, or a callback. The
 * callback receives the photos, whether more exist and the page number asked for.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.List;

public interface PhotosLoader {

  Promise<ItemBatch<Moment>, Exception, Void> fetchPhotosAsync(String albumId, int page);
  @Deprecated
  void loadPhotos(String albumId, int page, PhotosLoadCallback callback);

  public interface PhotosLoadCallback {
    void onPhotosLoaded(List<Moment> photos, boolean hasMore, int page);
    void onError();
  }
}
