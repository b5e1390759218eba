/*
 * Dagger factory that builds a new ProxyConfigStorage on every get(). It passes fresh values from
 * its four providers in constructor order. Both store providers have the same type, so swapping
 * them would compile but would exchange the roles of the primary and secondary stores.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProxyConfigStorageFactory implements Factory<ProxyConfigStorage> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<TaskRunner> jobExecutorProvider;

  private final Provider<KeyValueStorage> primaryStoreProvider;

  private final Provider<KeyValueStorage> secondaryStoreProvider;

  public ProxyConfigStorageFactory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<KeyValueStorage> primaryStoreProvider,
      Provider<KeyValueStorage> secondaryStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.primaryStoreProvider = primaryStoreProvider;
    this.secondaryStoreProvider = secondaryStoreProvider;
  }

  @Override
  public ProxyConfigStorage get() {
    return new ProxyConfigStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), primaryStoreProvider.get(), secondaryStoreProvider.get());
  }
}
