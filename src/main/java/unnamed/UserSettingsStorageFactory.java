package unnamed;

/**
 * The constructor is private, so instances come only from create. Each get() builds a new
 * UserSettingsStorage from fresh provider results, with arguments in constructor order.
 */
public final class UserSettingsStorageFactory implements mdq<UserSettingsStorage> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<TaskRunner> jobExecutorProvider;

  private final mlg<KeyValueStorage> preferenceStoreProvider;

  private UserSettingsStorageFactory(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<KeyValueStorage> preferenceStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static UserSettingsStorageFactory create(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> jobExecutorProvider,
      mlg<KeyValueStorage> preferenceStoreProvider) {
    return new UserSettingsStorageFactory(
        deferredFactoryProvider, jobExecutorProvider, preferenceStoreProvider);
  }

  @Override
  public UserSettingsStorage get() {
    return new UserSettingsStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get());
  }
}
