/*
 * HockeyApp crash-manager listener built with app preferences and device info, which it keeps in
 * final fields.
 */
package unnamed;

import net.hockeyapp.android.CrashManagerListener;

/**
 * Custom listener for HockeyApp crash tracking
 */
public final class CrashListener extends CrashManagerListener {
    private final AppPreferences preferences;
    private final AndroidDeviceInfo session;

    public CrashListener(final AppPreferences preferences, final AndroidDeviceInfo session) {
        this.preferences = preferences;
        this.session = session;
    }
}
