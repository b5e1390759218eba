package unnamed;

import android.Manifest;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * The permission for the storage a web page's download is saved to, under SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE. Missing from the first commit; written for
 * WebNavigationPermissionHandler, which asks it from the web screen's fragment, as the other PermissionRequests do.
 */
public final class WriteStoragePermissionsManager extends PermissionRequest {

    public WriteStoragePermissionsManager(SystemPermissionsManager permissionHelper) {
        super(permissionHelper);
    }

    @Override
    public final String[] getPermissions() {
        return new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public final SystemPermissionRequestCode getRequestCode() {
        return SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE;
    }
}
