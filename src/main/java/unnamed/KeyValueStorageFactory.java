/*
 * Binds KeyValueStorage to the SharedPreferencesKeyValueStorage from its provider, returning that
 * object without wrapping it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KeyValueStorageFactory implements Factory<KeyValueStorage> {
  private final LegacyAndroidModule module;
  private final Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider;

    /**
     * Public, with no static create, so callers pass the module and provider straight in; the
     * provider is only stored here.
     */
    public KeyValueStorageFactory(LegacyAndroidModule module, Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider) {
    this.module = module;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  /**
   * Exposes the SharedPreferencesKeyValueStorage instance as KeyValueStorage. Whether it is shared depends on
   * that provider's scope.
   */
  @Override
  public KeyValueStorage get() {
    // A null from the provider throws NullPointerException with the message below instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        keyValueStorageProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
