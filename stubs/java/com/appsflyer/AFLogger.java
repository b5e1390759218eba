// Stand-in for the AppsFlyer SDK (com.appsflyer; served as an AAR only), an attribution service that
// is not rebuilt here. Its logger writes to the Android log.
package com.appsflyer;

import android.util.Log;

public class AFLogger {
    public static void afWarnLog(String message) {
        Log.w("AppsFlyer", message);
    }

    // What went wrong in the SDK's own work (DeviceIdBuilder logs its caught exceptions here).
    public static void ar(String message) {
        Log.e("AppsFlyer", message);
    }
}
