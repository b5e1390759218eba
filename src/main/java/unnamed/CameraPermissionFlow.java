/*
 * Drives taking a photo behind the runtime camera permission. A caller starts with
 * checkPermissions, from an activity or from a fragment. If permission is granted, it obtains a
 * provider URI and launches the camera. Otherwise it asks for the permission, and the caller
 * passes the grant results to onRequestPermissionsResult, which either opens the camera or shows a
 * denial dialog. The activity and fragment fields hold the host from the most recent check.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.M)
public final class CameraPermissionFlow {

  private final ActivityResultStarter activityStarter;
  private final CameraPermissionRequest permissionRequest;
  private final CameraContext cameraContext;
  private final PictureRequest pictureRequest;
  private final DialogFactory dialogFactory;

  private Fragment fragment;
  private Activity activity;

  CameraPermissionFlow(ActivityResultStarter activityStarter,
      CameraPermissionRequest permissionRequest,
      CameraContext cameraContext,
      PictureRequest pictureRequest,
      DialogFactory dialogFactory) {
    this.activityStarter = activityStarter;
    this.permissionRequest = permissionRequest;
    this.cameraContext = cameraContext;
    this.pictureRequest = pictureRequest;
    this.dialogFactory = dialogFactory;
  }

  public final void checkPermissions(Activity activity) {
    this.activity = activity;
    if (permissionRequest.isGranted()) {
      openCameraIntent();
    } else {
      requestActivityPermission();
    }
  }

  /**
   * A fragment that is not attached returns a null activity, and in that case the call does
   * nothing: no camera and no permission request.
   */
  public final void checkPermissions(Fragment fragment) {
    this.fragment = fragment;
    activity = fragment.getActivity();
    if (activity != null) {
      if (permissionRequest.isGranted()) {
        openCameraIntent();
      } else {
        requestFragmentPermission();
      }
    }
  }

  /**
   * Returns true when permission was granted and the camera is opening, and false after the denial
   * dialog is shown.
   */
  public final boolean onRequestPermissionsResult(int[] grantResults) {
    if (permissionRequest.handleResult(grantResults)) {
      openCameraIntent();
      return true;
    } else {
      showPermissionDenied();
      return false;
    }
  }

  /**
   * The camera starts only once the URI promise completes. If it fails, onDone never runs and the
   * camera is not launched.
   */
  private void openCameraIntent() {
    pictureRequest.requestProviderUri("app.files.example").onDone(this::startCameraIntent);
  }

  private void startCameraIntent(Uri providerUri) {
    new CameraIntentCommand(
        cameraContext.context, activityStarter, cameraContext.sessionTracker, providerUri).execute();
  }

  private void requestActivityPermission() {
    permissionRequest.requestFromActivity(activity);
  }

  private void requestFragmentPermission() {
    permissionRequest.requestFromFragment(fragment);
  }

  private void showPermissionDenied() {
    dialogFactory.createErrorDialog(R.string.chat_need_permission_capture).execute();
  }
}
