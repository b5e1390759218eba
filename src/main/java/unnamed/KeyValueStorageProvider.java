/*
 * Passes a KeyValueStorage from its provider straight through under the same type, adding only the
 * null check; each get() defers to the provider, so whether callers share an instance depends on
 * that provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * KeyValueStorage is served by the KeyValueStorage instance. A null result fails.
 */
public final class KeyValueStorageProvider implements Factory<KeyValueStorage> {
  private final LegacyAndroidModule module;

  private final Provider<KeyValueStorage> provider;

  public KeyValueStorageProvider(LegacyAndroidModule module, Provider<KeyValueStorage> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final KeyValueStorage get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
