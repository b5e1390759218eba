/*
 * Dagger factory that builds a new TweakPreferences on each get call from the three providers.
 * Each instance registers its own preference listener in its constructor, so every get call adds
 * another listener, which publishes to the bus the provider returned.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class TweakPreferencesFactory implements Factory<TweakPreferences> {
  private final Provider<TweakStorage> storageProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<TweakChangeTask> busProvider;

  public TweakPreferencesFactory(Provider<TweakStorage> storageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TweakChangeTask> busProvider) {
    this.storageProvider = storageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.busProvider = busProvider;
  }

  @Override public final TweakPreferences get() {
    return new TweakPreferences(storageProvider.get(), sharedPreferencesProvider.get(),
        busProvider.get());
  }
}
