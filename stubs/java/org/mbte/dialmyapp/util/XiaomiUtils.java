// Stand-in for the DialMyApp SDK (org.mbte.dialmyapp), a proprietary service SDK that no registry
// serves: a plain stand-in that keeps its flags in the app's preferences, so its callers run.
package org.mbte.dialmyapp.util;

import android.content.Context;
import android.os.Build;

public class XiaomiUtils {
    private static final String KEY = "xiaomiRequestedManually";

    /** Null unless the device is a Xiaomi one. */
    public static XiaomiUtils newInstance(Context context) {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? new XiaomiUtils() : null;
    }

    public static boolean hasEverRequestedManually(Context context) {
        return context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void clearHasEverRequestedManually(Context context) {
        context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().remove(KEY).apply();
    }

    public void queryXiaomiOtherPermissions(Context context, boolean automatic) {
        if (!automatic) {
            context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply();
        }
    }

    public void allowDisplayRestrictionDetectedNotification(Context context) {
    }
}
