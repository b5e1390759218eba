/*
 * Creates a new DirectLineStorage on each get(), over the KeyValueStorage its provider returns;
 * the stored values live in that KeyValueStorage, not in the wrapper.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectLineStorageFactory implements Factory<DirectLineStorage> {
  private final Provider<KeyValueStorage> storageProvider;

  public DirectLineStorageFactory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public DirectLineStorage get() {
    return new DirectLineStorage(storageProvider.get());
  }
}
