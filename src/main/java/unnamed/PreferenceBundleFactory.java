/*
 * Dagger factory that builds a PreferenceBundle by passing the injected context, preferences,
 * migration flags and user preferences to PreferenceModule.createPreferenceBundle.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceBundleFactory implements Factory<PreferenceBundle> {
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> defaultPreferencesProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<MigrationFlags> migrationFlagsProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  public PreferenceBundleFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MigrationFlags> migrationFlagsProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.migrationFlagsProvider = migrationFlagsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Static, so it can be called without a factory instance; a null bundle from the module throws
   * with this message.
   */
  public static PreferenceBundle providePreferenceBundle(Context context,
      android.content.SharedPreferences prefs, MigrationFlags migrationFlags,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(PreferenceModule.createPreferenceBundle(context, prefs, migrationFlags, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final PreferenceBundle get() {
    Context context = contextProvider.get();
    // This provider is still queried, but its value is dropped: the bundle's defaultPreferences
    // come from PreferenceManager inside PreferenceModule, looked up from the context.
    defaultPreferencesProvider.get();
    // Arguments are fetched in the order context, preferences, flags, user preferences; the
    // injected preferences become the bundle's account-level store, which UserPreferencesMigration
    // writes copied entries into.
    return providePreferenceBundle(context, preferencesProvider.get(), migrationFlagsProvider.get(), userPreferencesProvider.get());
  }
}
