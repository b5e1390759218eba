/*
 * A Dagger factory that builds a new PreferencesStringSetStore on every get(), each backed by
 * whatever SharedPreferences the provider returns at that call. The private constructor leaves
 * create as the only way to obtain a factory.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStringSetStoreFactory implements Factory<PreferencesStringSetStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PreferencesStringSetStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static PreferencesStringSetStoreFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesStringSetStoreFactory(sharedPreferencesProvider);
  }

  @Override
  public PreferencesStringSetStore get() {
    return new PreferencesStringSetStore(sharedPreferencesProvider.get());
  }
}
