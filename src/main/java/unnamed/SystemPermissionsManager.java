package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Checks and requests the app's runtime permissions; each request carries its request code.
 */
public interface SystemPermissionsManager {
    boolean hasPermission(String permission);

    boolean hasAllPermissions(String[] permissions);

    void requestPermissions(Activity activity, String[] permissions, SystemPermissionRequestCode requestCode);

    void requestPermissions(Fragment fragment, String[] permissions, SystemPermissionRequestCode requestCode);

    /** Requests only the permissions not yet held. */
    void requestPermissionsIfNeeded(Activity activity, String[] permissions, SystemPermissionRequestCode requestCode);

    /** Whether a permission request's results grant them all. */
    boolean allGranted(int[] grantResults);
}
