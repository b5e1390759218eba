/*
 * Dagger factory for ContactsCacheController: create stores the key-value storage and clock
 * providers, and each get() builds a new controller from their current values, with no caching
 * here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsCacheControllerFactory implements Factory<ContactsCacheController> {
  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<Clock> clockProvider;

  private ContactsCacheControllerFactory(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<Clock> clockProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.clockProvider = clockProvider;
  }

  public static ContactsCacheControllerFactory create(
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Clock> clockProvider) {
    return new ContactsCacheControllerFactory(keyValueStorageProvider, clockProvider);
  }

  @Override
  public ContactsCacheController get() {
    return new ContactsCacheController(keyValueStorageProvider.get(), clockProvider.get());
  }
}
