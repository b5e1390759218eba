// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

import android.content.SharedPreferences;

/** Switch entries kept in shared preferences. */
public final class BooleanTweaks {
    private BooleanTweaks() {
    }

    /** A switch that shows the key's stored value (defaultValue while unset) and stores each change. */
    public static ValueItem create(SharedPreferences preferences, String key, String title, Boolean defaultValue) {
        return new ValueItem(title, new ValueProvider<Boolean>() {
            @Override
            public void setValue(Boolean value) {
                preferences.edit().putBoolean(key, value).apply();
            }

            @Override
            public Boolean getValue() {
                return preferences.getBoolean(key, defaultValue);
            }
        });
    }
}
