package unnamed;

import android.Manifest;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * The permission for a web page's tel: call, under SystemPermissionRequestCode.CALL_PHONE. Missing from the first commit; written for
 * WebNavigationPermissionHandler, which asks it from the web screen's fragment, as the other PermissionRequests do.
 */
public final class CallPhonePermissionManager extends PermissionRequest {

    public CallPhonePermissionManager(SystemPermissionsManager permissionHelper) {
        super(permissionHelper);
    }

    @Override
    public final String[] getPermissions() {
        return new String[] {Manifest.permission.CALL_PHONE};
    }

    @Override
    public final SystemPermissionRequestCode getRequestCode() {
        return SystemPermissionRequestCode.CALL_PHONE;
    }
}
