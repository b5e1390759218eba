/*
 * Static helpers that read Build: the device model, and whether the running SDK meets a minimum.
 */
package unnamed;

import android.os.Build;

public final class AndroidInfo {

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static boolean isVersionAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }
}
