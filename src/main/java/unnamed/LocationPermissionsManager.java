package unnamed;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Asks the system for the location a page's geolocation prompt needs (missing; written from its caller WebNavigationPermissionHandler, which hears the
 * answer under the request code).
 */
public final class LocationPermissionsManager {
    private final SystemPermissionsManager permissions;

    public LocationPermissionsManager(SystemPermissionsManager permissions) {
        this.permissions = permissions;
    }

    public final void requestPermissions(Fragment fragment) {
        permissions.requestPermissions(fragment, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, SystemPermissionRequestCode.LOCATION);
    }
}
