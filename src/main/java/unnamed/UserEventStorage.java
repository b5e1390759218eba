package unnamed;

import android.content.SharedPreferences;

/** Where the user-events settings are kept: whether screen-seen events are sent, and when one last was. */
public final class UserEventStorage {
    public final SharedPreferences preferences;

    public UserEventStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void saveSendScreenSeenEnabled(boolean enabled) {
        preferences.edit().putBoolean("prefs.userEventSendScreenSeenEnabled", enabled).apply();
    }
}
