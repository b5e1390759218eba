package unnamed;

import com.elrefen.json.Json;

/**
 * Each get() builds a new SessionConfigStorage from fresh provider results. The argument order
 * must match the SessionConfigStorage constructor.
 */
public final class SessionConfigStorageFactory implements mdq<SessionConfigStorage> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<TaskRunner> jobExecutorProvider;

  private final mlg<PreferenceStore> preferenceStoreProvider;

  private final mlg<Json> jsonProvider;

  public SessionConfigStorageFactory(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<PreferenceStore> preferenceStoreProvider,
      mlg<Json> jsonProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SessionConfigStorage get() {
    return new SessionConfigStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get(), jsonProvider.get());
  }
}
