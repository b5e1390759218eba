package com.services.movistar.ar;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether an outgoing support call may be turned into the visual menu. After a redirect, a new call
 * within a minute goes through to the line, so a user who wants the line itself still reaches it.
 */
public class CallRedirectUtils {
    private static final long REDIAL_WINDOW_MS = 60 * 1000;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("CallRedirect", Context.MODE_PRIVATE);
    }

    public static boolean isRedirectAllowed(Context context) {
        long last = preferences(context).getLong("lastRedirect", 0);
        return System.currentTimeMillis() - last > REDIAL_WINDOW_MS;
    }

    /** Short codes follow the same rule as the 0800 lines. */
    public static boolean isShortCodeRedirectAllowed(Context context) {
        return isRedirectAllowed(context);
    }

    public static void onCallRedirected(Context context) {
        preferences(context).edit().putLong("lastRedirect", System.currentTimeMillis()).apply();
    }
}
