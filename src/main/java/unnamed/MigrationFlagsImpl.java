/*
 * Stores the migration flag as a boolean under PreferenceKeys.multiaccountMigrated in the injected
 * KeyValueStorage.
 */
package unnamed;

public final class MigrationFlagsImpl implements MigrationFlags {
  private final KeyValueStorage sharedPrefs;

  public MigrationFlagsImpl(KeyValueStorage sharedPrefs) {
    this.sharedPrefs = sharedPrefs;
  }

  @Override
  public final boolean isMigrationDone() {
    // A missing key reads as false, so a store that never saw markMigrationDone counts as not
    // migrated.
    return sharedPrefs.getBoolean(PreferenceKeys.multiaccountMigrated, false);
  }

  @Override
  public final void markMigrationDone() {
    sharedPrefs.putBoolean2(PreferenceKeys.multiaccountMigrated, true);
  }
}
