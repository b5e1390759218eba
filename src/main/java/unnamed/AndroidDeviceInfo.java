/*
 * Reports facts about the running app and device: version code and name from PackageManager, a
 * user-agent string, a device id, the brand variant resource and a text block for diagnostic
 * reports. Version-name reads go through getPackageInfoWithRetry, which calls queryPackageInfo up
 * to twice. getBuildSuffix, getUserAgent and getDebugInfo build on that result, so a failed lookup
 * shows up as an empty Optional rather than an exception.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.StrictMode;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.SystemUtils;

import java.util.Locale;

public final class AndroidDeviceInfo implements DeviceInfoProvider {
    private final Context context;
    private final AndroidInfo androidInfo;
    public final AbiChecker buildConfig;
    private final UserAgentBuilderFactory userAgentBuilder;
    private final SystemUtils systemUtils;
    public final DeviceIdGenerator deviceIdGenerator;
    public StrictMode.ThreadPolicy lastThreadPolicy;
    public StrictMode.ThreadPolicy permissiveThreadPolicy;

    public AndroidDeviceInfo(Context ctx, AndroidInfo info, AbiChecker config, UserAgentBuilderFactory userAgent, SystemUtils su, DeviceIdGenerator idGen) {
        this.context = ctx;
        this.androidInfo = info;
        this.buildConfig = config;
        this.userAgentBuilder = userAgent;
        this.systemUtils = su;
        this.deviceIdGenerator = idGen;
    }

    /**
     * Returns this app's own versionCode, or -1 when the package name is not found; unlike
     * getVersionName, other runtime errors are not retried.
     */
    @Override
    public final int getSdkVersion() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException nnfe) {
            Logger.e("SystemUtils", "Package name not found!");
            return -1;
        }
    }

    /**
     * The answer comes only from the static AndroidInfo.isVersionAtLeast check with 9; no screen
     * or hardware property is read here.
     */
    @Override
    public final boolean isTablet() {
        return AndroidInfo.isVersionAtLeast(9);
    }

    /**
     * Starts from the http.agent system property, using "Dalvik/Unknown" when it is null or empty,
     * then appends the build suffix, or "" when no version name is available.
     */
    @Override
    public final String getUserAgent() {
        String systemUserAgent = System.getProperty("http.agent");
        if (StringUtils2.isNullOrEmpty(systemUserAgent)) {
            systemUserAgent = "Dalvik/Unknown";
        }
        return this.userAgentBuilder.newBuilder(systemUserAgent).appendVersion(getBuildSuffix().orElse("")).getUserAgent();
    }

    /**
     * Delegates to DeviceIdGenerator, which adds a brand-specific suffix to its unique id, or to
     * "0" when that id is null.
     */
    @SuppressLint({"HardwareIds"})
    @Override
    public final String getDeviceName() {
        return this.deviceIdGenerator.getDeviceId();
    }

    /**
     * Keeps the text after the last hyphen: "2.4.1-rc-17" gives "17", and a name with no hyphen
     * comes back whole; since split drops trailing empty strings, "2.4-" gives "2.4".
     */
    public final Optional<String> getBuildSuffix() {
        Optional<String> buildSuffix = Optional.empty();
        Optional<String> versionName = getVersionName();
        if (versionName.isPresent()) {
            String[] parts = versionName.get().split("-");
            buildSuffix = Optional.of(parts[parts.length - 1]);
        }
        return buildSuffix;
    }

    public final Optional<String> getVersionName() {
        return getPackageInfoWithRetry().map(info -> versionNameOf(info));
    }

    private static String versionNameOf(PackageInfo info) {
        return info.versionName;
    }

    public final String getBrandVariant() {
        return this.context.getString(R.string.brand_variant);
    }

    /**
     * Four lines, each ended by the platform line separator; DiagnosticReportGenerator puts this
     * text at the top of its report.
     */
    final String getDebugInfo() {
        return String.format(Locale.US, "Device: %s %s-%s%n", android.os.Build.MANUFACTURER, android.os.Build.PRODUCT, android.os.Build.MODEL) + String.format(Locale.US, "Android: %s%n", android.os.Build.VERSION.RELEASE) + String.format(Locale.US, "App: %s %s-%s%n", getBrandVariant(), getVersionName().orElse(""), "release") + String.format(Locale.US, "Changeset: %s%n", "2418bc2");
    }

    /**
     * A RuntimeException is logged and the lookup repeated once, and a second failure gives empty;
     * a missing package is not retried, because queryPackageInfo already maps it to empty.
     */
    private Optional<PackageInfo> getPackageInfoWithRetry() {
        Optional<PackageInfo> result = Optional.empty();
        try {
            return queryPackageInfo();
        } catch (RuntimeException e) {
            Logger.e("SystemUtils", "Error retrieving package info");
            try {
                return queryPackageInfo();
            } catch (RuntimeException retryError) {
                Logger.e("SystemUtils", "Error on retry retrieving package info");
                return result;
            }
        }
    }

    private Optional<PackageInfo> queryPackageInfo() {
        Optional<PackageInfo> result = Optional.empty();
        PackageManager packageManager = this.context.getPackageManager();
        try {
            return Optional.of(packageManager.getPackageInfo(this.context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("SystemUtils", "Package name not found!");
            return result;
        }
    }
    
    /**
     * A thread with no Looper gets null from myLooper, so it is reported as not main.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
