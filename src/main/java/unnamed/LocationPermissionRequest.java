package unnamed;

import android.Manifest;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * The permission to share the device's location in a chat.
 */
public final class LocationPermissionRequest extends PermissionRequest {

	public LocationPermissionRequest(SystemPermissionsManager permissionHelper) {
		super(permissionHelper);
	}

	@Override
	public final String[] getPermissions() {
		return new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
	}

	@Override
	public final SystemPermissionRequestCode getRequestCode() {
		return SystemPermissionRequestCode.LOCATION;
	}
}
