/*
 * Carries the permission, dialog and callback pieces for saving a photo; callers set activity and
 * photoUri directly.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;

@TargetApi(23) public final class PhotoSavePermissionHandler {
  public final GalleryPermissionRequest permissions;
  private final UriCallback callback;
  public final DialogFactory notifier;
  public Activity activity;
  public Uri photoUri;

  public PhotoSavePermissionHandler(GalleryPermissionRequest permissions, UriCallback callback,
      DialogFactory notifier) {
    this.permissions = permissions;
    this.callback = callback;
    this.notifier = notifier;
  }

  public final void deliverPhotoUri() {
    // Passes whatever photoUri holds now, null if it was never set.
    callback.onUriReady(photoUri);
  }
}
