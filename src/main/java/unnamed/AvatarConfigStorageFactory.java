package unnamed;

/**
 * Each get() builds a new AvatarConfigStorage from fresh provider results. The argument order must
 * match the constructor.
 */
public final class AvatarConfigStorageFactory implements mdq<AvatarConfigStorage> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<TaskRunner> jobExecutorProvider;

  private final mlg<PreferenceStore> preferenceStoreProvider;

  private final mlg<FileUtils2> displayInfoProvider;

  public AvatarConfigStorageFactory(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<PreferenceStore> preferenceStoreProvider,
      mlg<FileUtils2> displayInfoProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.displayInfoProvider = displayInfoProvider;
  }

  @Override
  public AvatarConfigStorage get() {
    return new AvatarConfigStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get(), displayInfoProvider.get());
  }
}
