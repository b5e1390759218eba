/*
 * Performs a one-time move from single-user storage to per-account storage. While the migration
 * flag is unset it reads the stored user uid; if one exists it marks that account pending, enables
 * its storages, copies every default preference into the bundle's account preferences and renames
 * the database for that user. The flag is then marked done, even when no uid was stored. Any
 * exception goes to the stats client, and the flag stays unset if the failure comes before
 * marking, so the next run tries again.
 */
package unnamed;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import java.util.Map;
import java.util.Set;

public final class UserPreferencesMigration implements MigrationTask {
  private final PreferenceBundle preferenceBundle;

  private final ActiveAccountManager session;

  private final DatabaseMigrator databaseMigrator;

  private final MultiAccountStatsClient crashReporter;

  public UserPreferencesMigration(PreferenceBundle preferenceBundle,
      ActiveAccountManager session,
      DatabaseMigrator databaseMigrator, MultiAccountStatsClient crashReporter) {
    this.preferenceBundle = preferenceBundle;
    this.session = session;
    this.databaseMigrator = databaseMigrator;
    this.crashReporter = crashReporter;
  }

  @Override
  public final void execute() {
    try {
      if (!preferenceBundle.migrationFlags.isMigrationDone()) {
        String uid = preferenceBundle.userPreferences.preferences.getString("user_uid", "");
        Optional<String> maybeUserId =
            "".equals(uid)
            ? Optional.empty()
            : Optional.of(uid);
        maybeUserId.ifPresent(session::setPendingAccount);
        maybeUserId.ifPresent(session::enableStorages);
        // Read once, after the pending account and storages are set, and then used for every
        // copied entry.
        Map<String, ?> all = preferenceBundle.defaultPreferences.getAll();
        maybeUserId.ifPresent((String s) -> copyEntries(all, s));
        maybeUserId.ifPresent((String s) -> migrateDatabase(s));
        preferenceBundle.migrationFlags.markMigrationDone();
      }
    } catch (Exception e) {
      crashReporter.trackMigrationError(e);
    }
  }

  private void copyEntries(Map<String, ?> all, final String userId) {
    Stream.of(all)
    .forEach(new Consumer<Map.Entry<String, ?>>() {
      @Override
      public final void accept(Map.Entry<String, ?> entry) {
        copyEntry(entry);
      }
    });
  }

  private void copyEntry(Map.Entry<String, ?> entry) {
    PreferenceBundle preferenceBundle = this.preferenceBundle;
    String key = entry.getKey();
    Object value = entry.getValue();
    // Each entry opens its own editor and commits it with apply, so entries are written one at a
    // time in the background.
    SharedPreferences.Editor editor = preferenceBundle.preferences.edit();
    if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof String) {
      editor.putString(key, (String) value);
    } else if (value instanceof Set) {
      // Values of any other type are skipped, but the unchanged editor is still applied.
      editor.putStringSet(key, (Set) value);
    }
    editor.apply();
  }

  private void migrateDatabase(String userId) {
    databaseMigrator.execute(userId);
  }
}
