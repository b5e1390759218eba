/*
 * Gates opening the in-app gallery behind the storage permission. requestGalleryPermission opens
 * it at once when granted, otherwise asks for the permission; the grant result must then be passed
 * to onPermissionsResult, which opens the gallery or shows an error dialog. Each opening goes
 * through a fresh ShareAlbumActionCommand set to the handler's mode.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.annotation.TargetApi;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;

@TargetApi(23)
public final class GalleryPermissionHandler {
  public final GalleryPermissionRequest permissions;
  private final ShareAlbumActionCommandFactory shareActionFactory;
  private final DialogFactory notifier;
  private ActivityResultStarter fragment;
  private GalleryActivity.Mode mode;

  GalleryPermissionHandler(GalleryPermissionRequest permissions,
      ShareAlbumActionCommandFactory shareActionFactory, DialogFactory notifier,
      ActivityResultStarter fragment, GalleryActivity.Mode mode) {
    this.permissions = permissions;
    this.shareActionFactory = shareActionFactory;
    this.notifier = notifier;
    this.fragment = fragment;
    this.mode = mode;
  }

  public final void requestGalleryPermission(Fragment requester) {
    if (permissions.isGranted()) {
      launchGallery();
    } else if (requester.getActivity() != null) {
      requestStoragePermission(requester);
    }
  }

  /**
   * Returns true when the result grants access and the gallery was started, false after showing
   * the denial dialog.
   */
  public final boolean onPermissionsResult(int[] grantResults) {
    if (permissions.handleResult(grantResults)) {
      launchGallery();
      return true;
    } else {
      showPermissionDenied();
      return false;
    }
  }

  public final void launchGallery() {
    ShareAlbumActionCommand action = shareActionFactory.create(fragment);
    action.mode = mode;
    action.execute();
  }

  private void requestStoragePermission(Fragment requester) {
    permissions.requestPermission(requester, SystemPermissionRequestCode.GALLERY);
  }

  private void showPermissionDenied() {
    notifier.createErrorDialog(2131821185).execute();
  }
}
