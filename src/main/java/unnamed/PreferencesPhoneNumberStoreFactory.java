/*
 * Dagger factory for PreferencesPhoneNumberStore, reachable only through the static create because
 * the constructor is private. Each get builds a new store from the storage, task runner and
 * deferred factory the providers supply at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesPhoneNumberStoreFactory implements Factory<PreferencesPhoneNumberStore> {
  private final Provider<KeyValueStorage> preferencesProvider;
  private final Provider<TaskRunner> executorProvider;
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private PreferencesPhoneNumberStoreFactory(
      Provider<KeyValueStorage> preferencesProvider,
      Provider<TaskRunner> executorProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.executorProvider = executorProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  /**
   * Providers are stored as given; none is called until get.
   */
  public static PreferencesPhoneNumberStoreFactory create(
      Provider<KeyValueStorage> preferencesProvider,
      Provider<TaskRunner> executorProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    return new PreferencesPhoneNumberStoreFactory(
        preferencesProvider, executorProvider, deferredFactoryProvider);
  }

  @Override
  public final PreferencesPhoneNumberStore get() {
    return new PreferencesPhoneNumberStore(
        preferencesProvider.get(), executorProvider.get(), deferredFactoryProvider.get());
  }
}
