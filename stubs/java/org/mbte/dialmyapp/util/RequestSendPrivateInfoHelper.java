// Stand-in for the DialMyApp SDK (org.mbte.dialmyapp), a proprietary service SDK that no registry
// serves: a plain stand-in that keeps its flags in the app's preferences, so its callers run.
package org.mbte.dialmyapp.util;

import android.content.Context;

public class RequestSendPrivateInfoHelper {
    private static final String KEY = "sendPrivateInfoApproved";

    public static boolean isSendPrivateInfoApproved(Context context) {
        return context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setSendPrivateInfoValue(Context context, Boolean value) {
        context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().putBoolean(KEY, Boolean.TRUE.equals(value)).apply();
    }
}
