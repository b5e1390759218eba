/*
 * Checks and requests Android runtime permissions through the AndroidX compat helpers, using the
 * context given at construction. hasPermission is the building block: hasAllPermissions and
 * requestPermissionsIfNeeded call it once per permission. requestPermissionsIfNeeded then passes
 * only the missing permissions to the Activity variant of requestPermissions. Both request
 * variants skip the request when the host activity is finishing or destroyed, and then no result
 * callback arrives.
 */
package unnamed;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

import java.util.ArrayList;
import java.util.List;

public final class CompatSystemPermissionsManager implements SystemPermissionsManager {
    private final Context appContext;

    public CompatSystemPermissionsManager(Context context) {
        this.appContext = context;
    }

    @Override
    public final boolean hasPermission(String str) {
        boolean z = true;
        try {
            // ContextCompat returns 0 for PERMISSION_GRANTED; any other value, such as -1 for
            // denied, counts as missing.
            if (ContextCompat.checkSelfPermission(this.appContext, str) != 0) {
                z = false;
            }
            return z;
        } catch (Exception e) {
            // A failed check is logged and then answered by API level instead of being rethrown.
            Logger.e("CompatSystemPermissionsManager", e.getMessage(), e);
            // Below API 23 permissions are granted at install time
            if (Build.VERSION.SDK_INT < 23) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean hasAllPermissions(String[] strArr) {
        // An empty array yields true, and the first missing permission ends the loop with false.
        for (String hasPermission : strArr) {
            if (!hasPermission(hasPermission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestPermissions(Activity activity, String[] strArr, SystemPermissionRequestCode systemPermissionRequestCode) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ActivityCompat.requestPermissions(activity, strArr, systemPermissionRequestCode.getIndex());
        }
    }

    @Override
    public final void requestPermissions(Fragment fragment, String[] strArr, SystemPermissionRequestCode systemPermissionRequestCode) {
        Activity activity = fragment.getActivity();
        // getActivity is null when the fragment is detached, and the request is then dropped
        // without notice.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            fragment.requestPermissions(strArr, systemPermissionRequestCode.getIndex());
        }
    }

    @Override
    public final void requestPermissionsIfNeeded(Activity activity, String[] strArr, SystemPermissionRequestCode systemPermissionRequestCode) {
        List arrayList = new ArrayList();
        for (String str : strArr) {
            if (!hasPermission(str)) {
                arrayList.add(str);
            }
        }
        if (arrayList.isEmpty()) {
            // Nothing is missing, so no system dialog is shown. An activity that listens for
            // results gets an immediate callback with the request code and empty arrays, so
            // callers see one result path either way.
            if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(systemPermissionRequestCode.getIndex(), new String[0], new int[0]);
            }
            return;
        }
        strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
        requestPermissions(activity, (String[]) strArr, systemPermissionRequestCode);
    }

    @Override
    public final boolean allGranted(int[] iArr) {
        for (int i : iArr) {
            // -1 is PackageManager.PERMISSION_DENIED. Any other value, including 0 for granted,
            // passes, and an empty array yields true.
            if (i == -1) {
                return false;
            }
        }
        return true;
    }
}
