/*
 * Carries what a permission request needs: the permission manager, the result callback, the dialog
 * factory, and an activity that callers assign after construction; it is annotated for API level
 * 23.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;

@TargetApi(23)
public final class PermissionRequester {

    public final SystemPermissionsManager permissionChecker;
    public final PermissionCallback callback;
    public final DialogFactory dialogFactory;

    public PermissionRequester(SystemPermissionsManager permissionChecker,
                               PermissionCallback callback, DialogFactory dialogFactory) {
        this.permissionChecker = permissionChecker;
        this.callback = callback;
        this.dialogFactory = dialogFactory;
    }

    public Activity activity;
}
