package unnamed;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Asks the system for the calls a page's tel: link places (missing; written from its caller WebNavigationPermissionHandler, which hears the
 * answer under the request code).
 */
public final class CallPhonePermissionManager {
    private final SystemPermissionsManager permissions;

    public CallPhonePermissionManager(SystemPermissionsManager permissions) {
        this.permissions = permissions;
    }

    public final void requestPermissions(Fragment fragment) {
        permissions.requestPermissions(fragment, new String[] {Manifest.permission.CALL_PHONE}, SystemPermissionRequestCode.CALL_PHONE);
    }
}
