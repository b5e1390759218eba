/*
 * Runs one permission request for an activity: start reports onGranted at once if the permission
 * is already held, otherwise asks the activity, and the caller must then pass the grant results to
 * onRequestPermissionsResult, which reports onGranted or onDenied.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;

@TargetApi(23)
public final class PermissionFlow {
    private final PermissionRequest permissionChecker;
    private Activity activity;
    private final PermissionCallback callback;

    PermissionFlow(PermissionRequest permissionChecker,
                   PermissionCallback callback) {
        this.permissionChecker = permissionChecker;
        this.callback = callback;
    }

    public final void start(Activity activity) {
        this.activity = activity;

        if (this.permissionChecker.isGranted()) {
            this.notifyGranted();
        } else {
            this.permissionChecker.requestFromActivity(this.activity);
        }
    }

    public final void onRequestPermissionsResult(int[] grantResults) {
        // Whenever handleResult returns false, onDenied is the only callback and notifyGranted is
        // skipped.
        if (!this.permissionChecker.handleResult(grantResults)) {
            this.callback.onDenied();
            return;
        }

        this.notifyGranted();
    }

    private void notifyGranted() {
        this.callback.onGranted();
    }
}
