/*
 * Loads bitmaps off the calling thread. The source is either the URI held by the picture request,
 * such as a freshly taken photo, or a URI string. Each load runs as a job on the task runner, and
 * any failure is turned into an Exception in the returned promise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

public final class CapturedBitmapLoader {
  private final PictureRequest pictureRequest;
  private final ImageUtils imageUtils;
  private final TaskRunner taskRunner;

  public CapturedBitmapLoader(TaskRunner taskRunner,
      PictureRequest pictureRequest,
      ImageUtils imageUtils) {
    this.pictureRequest = pictureRequest;
    this.imageUtils = imageUtils;
    this.taskRunner = taskRunner;
  }

  public final Promise<Bitmap, Exception, Void> loadCapturedBitmap() {
    // takeUri is called on every invocation, so whatever state it consumes or changes in the
    // picture request applies to each load.
    Uri uri = pictureRequest.takeUri();
    return loadBitmapAsync(uri);
  }

  public final Promise<Bitmap, Exception, Void> loadFromString(String uriString) {
    Uri uri = Uri.parse(uriString);
    return loadBitmapAsync(uri);
  }

  private Promise<Bitmap, Exception, Void> loadBitmapAsync(Uri uri) {
    // pipeFail maps each failure value to a new Exception, so callers always see the Exception
    // failure type.
    return taskRunner.postCallableLegacy(() -> loadBitmap(uri), JobConfig.DEFAULT)
        .pipeFail(Exception::new);
  }

  private Bitmap loadBitmap(Uri uri) {
    return imageUtils.loadBitmap(uri);
  }
}
