package unnamed;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Asks the system for the device's phone state that the page's bridge reads (as WebMessageReceiver's gate) (missing; written from its caller WebNavigationPermissionHandler, which hears the
 * answer under the request code).
 */
public final class JsBridgePermissionManager {
    private final SystemPermissionsManager permissions;

    public JsBridgePermissionManager(SystemPermissionsManager permissions) {
        this.permissions = permissions;
    }

    public final void requestPermissions(Fragment fragment) {
        permissions.requestPermissions(fragment, new String[] {Manifest.permission.READ_PHONE_STATE}, SystemPermissionRequestCode.GET_DEVICE_INFO);
    }
}
