package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Whether the device has Google Play services (the push provider) installed and enabled. */
public final class GooglePlayUtils {
    private final Context context;

    public GooglePlayUtils(Context context) {
        this.context = context;
    }

    public boolean isGooglePlayServicesAvailable() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
