/*
 * Dagger factory that can be built only through create, because its constructor is private. Every
 * get() asks each of the three providers again and builds a new SyncSettingsStorage, so no
 * instance is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncSettingsStorageFactory implements Factory<SyncSettingsStorage> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<TaskRunner> jobExecutorProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private SyncSettingsStorageFactory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * Only stores the providers. None of them is called before get().
   */
  public static SyncSettingsStorageFactory create(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new SyncSettingsStorageFactory(
        deferredFactoryProvider, jobExecutorProvider, preferenceStoreProvider);
  }

  @Override
  public SyncSettingsStorage get() {
    // Arguments go in constructor order: deferred factory, task runner, preference store.
    return new SyncSettingsStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get());
  }
}
