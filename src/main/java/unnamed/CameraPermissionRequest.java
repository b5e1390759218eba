/*
 * A PermissionRequest that asks for camera and external-storage write access together under the
 * CAMERA request code. Checking and requesting come from the base class.
 */
package unnamed;

import android.Manifest;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

public final class CameraPermissionRequest extends PermissionRequest {

	private static final String[] CAMERA_PERMISSIONS = {
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	public CameraPermissionRequest(SystemPermissionsManager permissionHelper) {
		super(permissionHelper);
	}

	@Override
	public final String[] getPermissions() {
		// The clone keeps callers from changing the shared static array.
		return CAMERA_PERMISSIONS.clone();
	}

	@Override
	public final SystemPermissionRequestCode getRequestCode() {
		return SystemPermissionRequestCode.CAMERA;
	}

}
