// Stand-in for androidx.core:core's NavUtils (AAR only): an activity's parent, as its manifest entry declares it.
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class NavUtils {
    public static final String PARENT_ACTIVITY = "android.support.PARENT_ACTIVITY";

    private NavUtils() {
    }

    /**
     * The intent that opens the parent of the given activity (parentActivityName, else the
     * PARENT_ACTIVITY meta-data); null when it declares none.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        ActivityInfo info = context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
        String parent = info.parentActivityName;
        if (parent == null && info.metaData != null) {
            parent = info.metaData.getString(PARENT_ACTIVITY);
        }
        if (parent == null) {
            return null;
        }
        if (parent.charAt(0) == '.') {
            parent = context.getPackageName() + parent;
        }
        return new Intent().setComponent(new ComponentName(componentName.getPackageName(), parent));
    }
}
