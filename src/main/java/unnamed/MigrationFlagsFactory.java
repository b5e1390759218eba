/*
 * Dagger factory that takes a KeyValueStorage and turns it into MigrationFlags through
 * PreferenceModule.createMigrationFlags, which builds a new MigrationFlagsImpl on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationFlagsFactory implements Factory<MigrationFlags> {
  private final Provider<KeyValueStorage> sharedPrefsProvider;

  public MigrationFlagsFactory(Provider<KeyValueStorage> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MigrationFlagsFactory create(Provider<KeyValueStorage> sharedPrefsProvider) {
    return new MigrationFlagsFactory(sharedPrefsProvider);
  }

  public static MigrationFlags provideMigrationFlags(KeyValueStorage sharedPrefs) {
    // A null result throws here with this message rather than being injected into a consumer.
    return Preconditions.checkNotNull(PreferenceModule.createMigrationFlags(sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final MigrationFlags get() {
    return provideMigrationFlags(sharedPrefsProvider.get());
  }
}
