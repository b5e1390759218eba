package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KeyValueStorageFactory implements Factory<KeyValueStorage> {
  private final LegacyAndroidModule module;
  private final Provider<KeyValueStorageImpl> keyValueStorageProvider;

    public KeyValueStorageFactory(LegacyAndroidModule module, Provider<KeyValueStorageImpl> keyValueStorageProvider) {
    this.module = module;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  /**
   * Exposes the KeyValueStorageImpl instance as KeyValueStorage. Whether it is shared depends on
   * that provider's scope.
   */
  @Override
  public KeyValueStorage get() {
    return Preconditions.checkNotNull(
        keyValueStorageProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
