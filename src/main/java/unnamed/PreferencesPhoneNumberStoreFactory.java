package unnamed;

/**
 * Builds a new PreferencesPhoneNumberStore on each get(). Storage, executor and deferred factory
 * are fetched at call time and passed in the constructor's parameter order.
 */
public final class PreferencesPhoneNumberStoreFactory implements mdq<PreferencesPhoneNumberStore> {
  private final mlg<KeyValueStorage> preferencesProvider;
  private final mlg<TaskRunner> executorProvider;
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private PreferencesPhoneNumberStoreFactory(
      mlg<KeyValueStorage> preferencesProvider,
      mlg<TaskRunner> executorProvider,
      mlg<DeferredFactory> deferredFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.executorProvider = executorProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  public static PreferencesPhoneNumberStoreFactory create(
      mlg<KeyValueStorage> preferencesProvider,
      mlg<TaskRunner> executorProvider,
      mlg<DeferredFactory> deferredFactoryProvider) {
    return new PreferencesPhoneNumberStoreFactory(
        preferencesProvider, executorProvider, deferredFactoryProvider);
  }

  @Override
  public final PreferencesPhoneNumberStore get() {
    return new PreferencesPhoneNumberStore(
        preferencesProvider.get(), executorProvider.get(), deferredFactoryProvider.get());
  }
}
