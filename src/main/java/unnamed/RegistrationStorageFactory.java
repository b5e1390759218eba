package unnamed;

/**
 * Only create() builds this factory. Each get() makes a new RegistrationStorage, and storages from
 * separate calls lock separately, so they do not serialize each other's reads and writes.
 */
public final class RegistrationStorageFactory implements mdq<RegistrationStorage> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<TaskRunner> preferencesFactoryProvider;

  private final mlg<KeyValueStorage> preferencesProvider;

  private RegistrationStorageFactory(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> preferencesFactoryProvider,
      mlg<KeyValueStorage> preferencesProvider) {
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
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> preferencesFactoryProvider,
      mlg<KeyValueStorage> preferencesProvider) {
    return new RegistrationStorageFactory(
        deferredFactoryProvider, preferencesFactoryProvider, preferencesProvider);
  }
}
