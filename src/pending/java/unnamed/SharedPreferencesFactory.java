/*
 * Builds a new ResettableSharedPreferences on every get and exposes it as SharedPreferences,
 * combining a ResettableFlag and a SharedPreferencesProvider from their providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final LegacyAndroidModule module;
  private final Provider<ResettableFlag> resettableFlagProvider;
  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  /**
   * Public, with no static create; the two providers are only stored, so construction does not
   * resolve either dependency.
   */
  public SharedPreferencesFactory(
      LegacyAndroidModule module,
      Provider<ResettableFlag> resettableFlagProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
    this.module = module;
    this.resettableFlagProvider = resettableFlagProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
  }

  @Override
  public SharedPreferences get() {
    // The flag is fetched before the preferences provider because arguments evaluate left to
    // right; each get returns a distinct wrapper.
    return Preconditions.checkNotNull(
        new ResettableSharedPreferences(resettableFlagProvider.get(), sharedPreferencesProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
