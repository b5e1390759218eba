/*
 * Static builders behind the preference-related Dagger factories.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceModule {
  static PreferenceBundle createPreferenceBundle(
      Context context,
      SharedPreferences prefs,
      MigrationFlags migrationFlags,
      UserPreferences userPreferences) {
    // Default preferences are looked up from the context here, so both the bundle and
    // UserPreferences wrap the context's default preferences file.
    SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    return new PreferenceBundle(defaultPreferences, prefs, migrationFlags, userPreferences);
  }

  static MigrationFlags createMigrationFlags(KeyValueStorage sharedPrefs) {
    // Returns a new instance on every call; the flag's state lives in the storage, not in this
    // object.
    return new MigrationFlagsImpl(sharedPrefs);
  }

  static UserPreferences createUserPreferences(Context context) {
    return new UserPreferences(PreferenceManager.getDefaultSharedPreferences(context));
  }
}
