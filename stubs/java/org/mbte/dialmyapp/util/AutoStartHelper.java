// Stand-in for the DialMyApp SDK (org.mbte.dialmyapp), a proprietary service SDK that no registry
// serves: a plain stand-in that keeps its flags in the app's preferences, so its callers run.
package org.mbte.dialmyapp.util;

import android.content.Context;

public class AutoStartHelper {
    private static final String KEY = "autoStartRequested";

    public static boolean hasEverRequested(Context context) {
        return context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void simpleRequestAutoStart(Context context, boolean showDialog, boolean force) {
        context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply();
    }

    public static void clearHasEverRequested(Context context) {
        context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().remove(KEY).apply();
    }
}
