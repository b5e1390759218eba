// Stand-in for the AppsFlyer SDK's debug log (com.appsflyer:af-android-sdk, served as an AAR only),
// under the name DeviceIdBuilder (the tree's copy of an SDK class) gives it: one shared log that
// writes a tagged message to the Android log.
package unnamed;

import android.util.Log;

final class DebugLog {
    private static final DebugLog instance = new DebugLog();

    static DebugLog getInstance() {
        return instance;
    }

    void log(String tag, String message) {
        Log.d(tag, message);
    }
}
