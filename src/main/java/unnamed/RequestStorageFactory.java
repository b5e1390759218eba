/*
 * Creates a new RequestStorage on each get(), over the KeyValueStorage its provider returns;
 * DirectLineSendHandlerFactory takes a RequestStorage provider as its second argument.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestStorageFactory implements Factory<RequestStorage> {
  private final Provider<KeyValueStorage> storageProvider;

  public RequestStorageFactory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public RequestStorage get() {
    return new RequestStorage(storageProvider.get());
  }
}
