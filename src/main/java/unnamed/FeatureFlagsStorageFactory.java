package unnamed;

/**
 * Each get() builds a new FeatureFlagsStorage from fresh provider results, passed in constructor
 * order.
 */
public final class FeatureFlagsStorageFactory implements mdq<FeatureFlagsStorage> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<TaskRunner> jobExecutorProvider;

  private final mlg<KeyValueStorage> preferenceStoreProvider;

  public FeatureFlagsStorageFactory(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<KeyValueStorage> preferenceStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public FeatureFlagsStorage get() {
    return new FeatureFlagsStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get());
  }
}
