package unnamed;

/**
 * Each get() calls every provider again and builds a new ProxyConfigStorage. The two
 * KeyValueStorage arguments share a type, so swapping their order would still compile.
 */
public final class ProxyConfigStorageFactory implements mdq<ProxyConfigStorage> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<TaskRunner> jobExecutorProvider;

  private final mlg<KeyValueStorage> primaryStoreProvider;

  private final mlg<KeyValueStorage> secondaryStoreProvider;

  public ProxyConfigStorageFactory(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<KeyValueStorage> primaryStoreProvider,
      mlg<KeyValueStorage> secondaryStoreProvider) {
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
