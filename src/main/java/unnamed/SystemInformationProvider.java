package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** What the device tells about itself to the app's servers: its unique id. */
public final class SystemInformationProvider {
    private final Context context;

    public SystemInformationProvider(Context context) {
        this.context = context;
    }

    /** The device's Android id; an emulator without one gives "0", as the assistant's requests do. */
    public String getUniqueDeviceId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null && Build.PRODUCT.contains("sdk")) {
            androidId = "0";
        }
        return androidId;
    }
}
