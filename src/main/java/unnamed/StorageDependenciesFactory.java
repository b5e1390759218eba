/*
 * Dagger factory producing StorageDependencies. create only stores the four providers. Every get()
 * calls each provider and wraps the results in a new StorageDependencies, so whether the inner
 * instances are shared depends on what the providers return.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class StorageDependenciesFactory implements Factory<StorageDependencies> {
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<TaskRunner> jobDispatcherProvider;
  private final Provider<SharedPreferences> primaryPreferencesProvider;
  private final Provider<SharedPreferences> secondaryPreferencesProvider;

  private StorageDependenciesFactory(Provider<DeferredFactory> deferredFactoryProvider,
                                     Provider<TaskRunner> jobDispatcherProvider, Provider<SharedPreferences> primaryPreferencesProvider, Provider<SharedPreferences> secondaryPreferencesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.primaryPreferencesProvider = primaryPreferencesProvider;
    this.secondaryPreferencesProvider = secondaryPreferencesProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static StorageDependenciesFactory create(Provider<DeferredFactory> deferredFactoryProvider,
                                                  Provider<TaskRunner> jobDispatcherProvider, Provider<SharedPreferences> primaryPreferencesProvider, Provider<SharedPreferences> secondaryPreferencesProvider) {
    return new StorageDependenciesFactory(deferredFactoryProvider, jobDispatcherProvider,
        primaryPreferencesProvider, secondaryPreferencesProvider);
  }

  @Override
  public final StorageDependencies get() {
    // Argument order must match the StorageDependencies constructor: deferred factory, job runner,
    // primary preferences, then secondary preferences. The two SharedPreferences providers share a
    // type, so swapping them would still compile.
    return new StorageDependencies(deferredFactoryProvider.get(), jobDispatcherProvider.get(),
        primaryPreferencesProvider.get(), secondaryPreferencesProvider.get());
  }
}
