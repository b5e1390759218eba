/*
 * Dagger factory whose get() asks each of its four providers for a value and builds a fresh
 * AvatarConfigStorage from them. No instance is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvatarConfigStorageFactory implements Factory<AvatarConfigStorage> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<TaskRunner> jobExecutorProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ContextUtils> displayInfoProvider;

  public AvatarConfigStorageFactory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ContextUtils> displayInfoProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.displayInfoProvider = displayInfoProvider;
  }

  @Override
  public AvatarConfigStorage get() {
    // Arguments follow the constructor order: deferred factory, task runner, preference store,
    // then the ContextUtils value.
    return new AvatarConfigStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get(), displayInfoProvider.get());
  }
}
