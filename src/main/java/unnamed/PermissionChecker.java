/*
 * Checks that the calling process holds a permission and, from API 23, that the permission's
 * mapped app op is allowed for the app's package. checkPermission supplies the current pid, uid
 * and package name to checkPermissionAndOp.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class PermissionChecker {
    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
    private static int checkPermissionAndOp(Context context, String permission, int pid, int uid, String packageName) {
        String op;
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            op = AppOpsManager.permissionToOp(permission);
        } else {
            op = null;
        }
        // Below API 23, op stays null, so only the plain permission check decides.
        if (op == null) {
            return 0;
        }
        // Without a package name, the uid's first package is used; a uid with no packages is
        // treated as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        AppOpsManager systemService = Build.VERSION.SDK_INT >= 23 ? (AppOpsManager) context.getSystemService(AppOpsManager.class) : null;
        int noteProxyOpNoThrow = Build.VERSION.SDK_INT >= 23 ? systemService.noteProxyOpNoThrow(op, packageName) : 1;
        // Any mode other than 0 (MODE_ALLOWED) maps to -2.
        if (noteProxyOpNoThrow != 0) {
            return -2;
        }
        return 0;
    }

    public static int checkPermission(Context context, String permission) {
        return checkPermissionAndOp(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }
}
