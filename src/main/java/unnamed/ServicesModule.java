/*
 * Static builders for the device-info objects. provideInstallationInfo forwards its arguments to
 * the AndroidDeviceInfo constructor. provideDeviceIdGenerator reads the android_id secure setting
 * through the context's content resolver and hands it, along with its other inputs, to a new
 * DeviceIdGenerator.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.elrefen.messenger.util.SystemUtils;

public final class ServicesModule {
    public static AndroidDeviceInfo provideInstallationInfo(Context context, AndroidInfo androidInfo, AbiChecker abiChecker, UserAgentBuilderFactory userAgentBuilderFactory, SystemUtils systemUtils, DeviceIdGenerator deviceIdGenerator) {
        return new AndroidDeviceInfo(context, androidInfo, abiChecker, userAgentBuilderFactory, systemUtils, deviceIdGenerator);
    }

    public static DeviceIdGenerator provideDeviceIdGenerator(Context context, AndroidInfo androidInfo, BuildFlavor configRepository) {
        // Settings.Secure.getString returns null when the setting is absent, and that null is
        // passed on as is.
        @SuppressLint({"HardwareIds"}) String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        return new DeviceIdGenerator(context, androidInfo, configRepository, androidId);
    }
}
