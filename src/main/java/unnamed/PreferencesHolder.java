/*
 * Wraps a SharedPreferences instance and exposes it as a public final field for readers such as
 * MainNavigationConfig.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences prefs;

    public PreferencesHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
