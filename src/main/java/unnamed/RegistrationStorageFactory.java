/*
 * Dagger factory that assembles registration storage from three providers: a deferred factory, a
 * task runner and the key-value store.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationStorageFactory implements Factory<RegistrationStorage> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<TaskRunner> preferencesFactoryProvider;

  private final Provider<KeyValueStorage> preferencesProvider;

  /**
   * The constructor is private, so instances come only from create, which passes the three
   * providers on in the same order.
   */
  private RegistrationStorageFactory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> preferencesFactoryProvider,
      Provider<KeyValueStorage> preferencesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.preferencesFactoryProvider = preferencesFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RegistrationStorage get() {
    return new RegistrationStorage(
        deferredFactoryProvider.get(),
        preferencesFactoryProvider.get(),
        preferencesProvider.get());
  }

  public static RegistrationStorageFactory create(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> preferencesFactoryProvider,
      Provider<KeyValueStorage> preferencesProvider) {
    return new RegistrationStorageFactory(
        deferredFactoryProvider, preferencesFactoryProvider, preferencesProvider);
  }
}
