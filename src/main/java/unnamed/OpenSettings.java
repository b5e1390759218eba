package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the device's main settings screen; the fallback when a more specific settings screen
 * (mobile data, roaming, airplane mode) has no activity on the device.
 */
public final class OpenSettings {
    private final Context context;

    public OpenSettings(Context context) {
        this.context = context;
    }

    public final void execute() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
