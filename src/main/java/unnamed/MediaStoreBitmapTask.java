/*
 * Background task that loads a bitmap from the device media store for a PictureRequest. It asks
 * for the disk pool, and computeResult decodes through ImageUtils.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreBitmapTask extends BaseDeferredTask implements AsyncBitmapSource {

  private final ImageUtils mediaStoreHelper;
  private final Context context;
  private final PictureRequest request;

  public MediaStoreBitmapTask(
      JobExecutor jobExecutor,
      DeferredFactory deferredFactory,
      ImageUtils mediaStoreHelper,
      Context context,
      PictureRequest request) {
    super(jobExecutor, deferredFactory);
    // Requests the disk pool for this task's work.
    JobOptions.Builder options = newOptionsBuilder();
    options.useDiskPool = true;
    options.commit();
    this.mediaStoreHelper = mediaStoreHelper;
    this.context = context;
    this.request = request;
  }

  @Override
  public final Object computeResult() {
    return decodeStoredImage();
  }

  private Bitmap decodeStoredImage() {
    Bitmap result = null;
    try {
      String lastPhotoId = mediaStoreHelper.getLastPhotoId();
      // When the request names a media id other than the last photo id, the entry with the last id
      // is deleted and the request's id is used instead.
      if (!request.uri.getLastPathSegment().equals(lastPhotoId)) {
        ImageUtils.deleteMediaById(lastPhotoId, context);
        lastPhotoId = request.uri.getLastPathSegment();
      }
      // request.uri is rewritten to the external images URI for the chosen id, so the caller's
      // request object sees the change.
      request.uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, lastPhotoId);
      result = mediaStoreHelper.loadBitmap(request.uri);
    } catch(OutOfMemoryError ex) {
      request.uri = null;
    }
    return result;
  }

}
