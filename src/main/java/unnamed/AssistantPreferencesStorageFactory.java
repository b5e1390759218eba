/*
 * Creates a new AssistantPreferencesStorage on every get() call, over the KeyValueStorage its
 * provider returns; the wrapper keeps no state beyond that reference.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistantPreferencesStorageFactory implements Factory<AssistantPreferencesStorage> {
  private final Provider<KeyValueStorage> storageProvider;

  public AssistantPreferencesStorageFactory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AssistantPreferencesStorage get() {
    return new AssistantPreferencesStorage(storageProvider.get());
  }
}
