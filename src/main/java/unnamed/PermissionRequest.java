/*
 * Base class for one group of runtime permissions. Subclasses supply the permission names and the
 * request code, and this class checks, requests and reads results through the shared
 * SystemPermissionsManager.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Activity;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

public abstract class PermissionRequest {
	protected final SystemPermissionsManager permissionHelper;

	public PermissionRequest(SystemPermissionsManager permissionHelper) {
		this.permissionHelper = permissionHelper;
	}

	public abstract String[] getPermissions();

	public abstract SystemPermissionRequestCode getRequestCode();

	/**
	 * True only when the manager reports every permission from getPermissions() as held.
	 */
	public final boolean isGranted() {
		return this.permissionHelper.hasAllPermissions(this.getPermissions());
	}

	public void requestFromActivity(Activity activity) {
		permissionHelper.requestPermissions(activity, getPermissions(), getRequestCode());
	}

	public void requestFromFragment(Fragment fragment) {
		permissionHelper.requestPermissions(fragment, getPermissions(), getRequestCode());
	}

	/**
	 * Unlike the two overridable request methods above, this one goes through
	 * requestPermissionsIfNeeded.
	 */
	public final void requestAfterRationale(Activity activity) {
		permissionHelper.requestPermissionsIfNeeded(activity,
				getPermissions(),
				getRequestCode());
	}

	/**
	 * Takes the grant results from the system callback and reports whether every one of them was
	 * granted.
	 */
	public final boolean handleResult(int[] grantResults) {
		return permissionHelper.allGranted(grantResults);
	}

}
