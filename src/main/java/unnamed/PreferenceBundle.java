/*
 * Immutable holder that groups the default and account-level SharedPreferences with the migration
 * flags and user preferences, so the migration can read and write all of them through one injected
 * object.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceBundle {
  public final SharedPreferences defaultPreferences;

  public final SharedPreferences preferences;

  public final MigrationFlags migrationFlags;

  public final UserPreferences userPreferences;

  public PreferenceBundle(SharedPreferences defaultPreferences, SharedPreferences preferences,
      MigrationFlags migrationFlags, UserPreferences userPreferences) {
    this.defaultPreferences = defaultPreferences;
    this.preferences = preferences;
    this.migrationFlags = migrationFlags;
    this.userPreferences = userPreferences;
  }
}
