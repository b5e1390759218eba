/*
 * Dagger factory that wraps whatever its provider returns at each get() in a new
 * PreferenceStoreHolder, with no caching.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceStoreHolderFactory implements Factory<PreferenceStoreHolder> {
  private final Provider<KeyValueStorage> preferenceStoreProvider;

  public PreferenceStoreHolderFactory(Provider<KeyValueStorage> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public PreferenceStoreHolder get() {
    return new PreferenceStoreHolder(preferenceStoreProvider.get());
  }
}
