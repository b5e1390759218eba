/*
 * A PermissionRequest for reading external storage under the GALLERY request code, marked for API
 * level M and later. Besides the base request methods, it has overloads that ask for the same
 * permission with a request code chosen by the caller, from an Activity or a Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

@TargetApi(android.os.Build.VERSION_CODES.M)
public final class GalleryPermissionRequest extends PermissionRequest {

	private static final String[] STORAGE_PERMISSIONS = {
			Manifest.permission.READ_EXTERNAL_STORAGE
	};

	public GalleryPermissionRequest(SystemPermissionsManager permissionHelper) {
		super(permissionHelper);
	}

	@Override
	public final String[] getPermissions() {
		return STORAGE_PERMISSIONS.clone();
	}

	@Override
	public final SystemPermissionRequestCode getRequestCode() {
		return SystemPermissionRequestCode.GALLERY;
	}

	/**
	 * The code passed here replaces getRequestCode(), so the result comes back under whatever code
	 * the caller chose.
	 */
	public final void requestPermission(Activity activity, SystemPermissionRequestCode code) {
		permissionHelper.requestPermissions(activity, getPermissions(), code);
	}

	public final void requestPermission(Fragment fragment, SystemPermissionRequestCode code) {
		permissionHelper.requestPermissions(fragment, getPermissions(), code);
	}
}
