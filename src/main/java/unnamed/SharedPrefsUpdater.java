package unnamed;

import android.content.SharedPreferences;

/**
 * The schema updater that also holds the app's SharedPreferences: the open helper's upgrade from
 * version 50 drops a stored key through it.
 */
public final class SharedPrefsUpdater {
    private final SQLUtils sqlUtils;
    public final SharedPreferences preferences;

    public SharedPrefsUpdater(SQLUtils sqlUtils, SharedPreferences preferences) {
        this.sqlUtils = sqlUtils;
        this.preferences = preferences;
    }
}
