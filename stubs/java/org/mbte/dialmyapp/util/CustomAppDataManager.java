// Stand-in for the DialMyApp SDK (org.mbte.dialmyapp), a proprietary service SDK that no registry
// serves: a plain stand-in that keeps its flags in the app's preferences, so its callers run.
package org.mbte.dialmyapp.util;

import android.content.Context;

import org.json.JSONObject;

public class CustomAppDataManager {
    public static void setData(Context context, JSONObject data) {
        context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().putString("customAppData", data.toString()).apply();
    }
}
