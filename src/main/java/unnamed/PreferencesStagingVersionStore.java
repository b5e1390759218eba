/*
 * Persists the staging flag as one boolean in SharedPreferences; save writes it, and clear removes
 * the key so later reads find it absent.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStagingVersionStore implements StagingVersionStore {

    private final SharedPreferences preferences;

    public PreferencesStagingVersionStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void save(StagingVersionValue stagingVersion) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        preferences.edit().putBoolean("pref.staging_version", stagingVersion.enabled).apply();
    }

    @Override
    public final void clear() {
        preferences.edit().remove("pref.staging_version").apply();
    }
}
