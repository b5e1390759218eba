package unnamed;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Asks the system for the storage a page's files are saved to (missing; written from its caller WebNavigationPermissionHandler, which hears the
 * answer under the request code).
 */
public final class WriteStoragePermissionsManager {
    private final SystemPermissionsManager permissions;

    public WriteStoragePermissionsManager(SystemPermissionsManager permissions) {
        this.permissions = permissions;
    }

    public final void requestPermissions(Fragment fragment) {
        permissions.requestPermissions(fragment, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE);
    }
}
