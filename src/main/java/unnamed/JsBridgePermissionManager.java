package unnamed;

import android.Manifest;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * The permission for the device info a web page asks the app's bridge for (SIM ICC, IMSI, IMEI: the phone state, a guess), under SystemPermissionRequestCode.GET_DEVICE_INFO. Missing from the first commit; written for
 * WebNavigationPermissionHandler, which asks it from the web screen's fragment, as the other PermissionRequests do.
 */
public final class JsBridgePermissionManager extends PermissionRequest {

    public JsBridgePermissionManager(SystemPermissionsManager permissionHelper) {
        super(permissionHelper);
    }

    @Override
    public final String[] getPermissions() {
        return new String[] {Manifest.permission.READ_PHONE_STATE};
    }

    @Override
    public final SystemPermissionRequestCode getRequestCode() {
        return SystemPermissionRequestCode.GET_DEVICE_INFO;
    }
}
