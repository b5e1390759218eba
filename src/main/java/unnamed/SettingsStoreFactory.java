package unnamed;

/**
 * Each get() builds a new SettingsStore from the providers at call time. Arguments follow the
 * constructor order: deferred factory, job runner, preferences.
 */
public final class SettingsStoreFactory implements mdq<SettingsStore> {
    private final mlg<DeferredFactory> deferredFactoryProvider;
    private final mlg<TaskRunner> jobRunnerProvider;
    private final mlg<KeyValueStorage> preferencesProvider;

    private SettingsStoreFactory(mlg<DeferredFactory> deferredFactoryProvider, mlg<TaskRunner> jobRunnerProvider, mlg<KeyValueStorage> preferencesProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobRunnerProvider = jobRunnerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsStoreFactory create(mlg<DeferredFactory> deferredFactoryProvider, mlg<TaskRunner> jobRunnerProvider, mlg<KeyValueStorage> preferencesProvider) {
        return new SettingsStoreFactory(deferredFactoryProvider, jobRunnerProvider, preferencesProvider);
    }

    @Override
    public final SettingsStore get() {
        return new SettingsStore(this.deferredFactoryProvider.get(), this.jobRunnerProvider.get(), this.preferencesProvider.get());
    }
}
