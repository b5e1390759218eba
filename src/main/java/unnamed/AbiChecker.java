/*
 * Reports whether the device supports armeabi-v7a; the public entry point only delegates to
 * checkArmeabiV7aAbi.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;

public final class AbiChecker {
    public static boolean isArmeabiV7aSupported() {
        boolean isSupported = checkArmeabiV7aAbi();

        return isSupported;
    }

    public static boolean checkArmeabiV7aAbi() {
        // From Lollipop the full ABI list is searched; earlier releases expose only two ABI
        // fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Arrays.asList(Build.SUPPORTED_ABIS).contains("armeabi-v7a");
        } else {
            return ("armeabi-v7a".equals(Build.CPU_ABI) || "armeabi-v7a".equals(Build.CPU_ABI2));
        }
    }
}
