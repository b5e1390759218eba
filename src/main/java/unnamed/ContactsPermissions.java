/*
 * Groups the contacts permissions (read, write and get accounts) with helpers that check and
 * request them through SystemPermissionsManager under the CONTACTS request code. It also records a
 * granted flag in SharedPreferences.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.Manifest;
import android.content.SharedPreferences;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

public final class ContactsPermissions {
	public static final String[] CONTACTS_PERMISSIONS = {
			Manifest.permission.READ_CONTACTS,
			Manifest.permission.WRITE_CONTACTS,
			Manifest.permission.GET_ACCOUNTS
	};
	/**
	 * Public so that PimSyncTask can read contacts flags from these preferences directly.
	 */
	public final SharedPreferences sharedPreferences;
	public final SystemPermissionsManager permissionHelper;

	public ContactsPermissions(SharedPreferences sharedPreferences,
			SystemPermissionsManager permissionsHelper) {
		this.sharedPreferences = sharedPreferences;
		this.permissionHelper = permissionsHelper;
	}

	public final boolean hasPermissions() {
		return permissionHelper.hasAllPermissions(CONTACTS_PERMISSIONS);
	}

	public final void requestPermissions(final Fragment fragment) {
		permissionHelper.requestPermissions(fragment, CONTACTS_PERMISSIONS, SystemPermissionRequestCode.CONTACTS);
	}

	public final void markPermissionsGranted() {
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// without reporting failure to the caller.
		sharedPreferences.edit().putBoolean("contacts_permissions_already_granted", true).apply();
	}

}
