package unnamed;

/**
 * The constructor is private, so create is the only way to build one. Each get() makes a new
 * SyncSettingsStorage from fresh provider results.
 */
public final class SyncSettingsStorageFactory implements mdq<SyncSettingsStorage> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<TaskRunner> jobExecutorProvider;

  private final mlg<PreferenceStore> preferenceStoreProvider;

  private SyncSettingsStorageFactory(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<PreferenceStore> preferenceStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static SyncSettingsStorageFactory create(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<PreferenceStore> preferenceStoreProvider) {
    return new SyncSettingsStorageFactory(
        deferredFactoryProvider, jobExecutorProvider, preferenceStoreProvider);
  }

  @Override
  public SyncSettingsStorage get() {
    return new SyncSettingsStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get());
  }
}
