/*
 * Dagger factory that builds a new TweakStorage on each get call from the SharedPreferences and
 * DeferredFactory providers; no instance is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class TweakStorageFactory implements Factory<TweakStorage> {

  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;

  public TweakStorageFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override public final TweakStorage get() {
    return new TweakStorage(sharedPreferencesProvider.get(), deferredFactoryProvider.get());
  }
}
