/*
 * Dagger factory that builds a new SettingsStore on each get from a DeferredFactory, a TaskRunner
 * and KeyValueStorage.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory<SettingsStore> {
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> jobRunnerProvider;
    private final Provider<KeyValueStorage> preferencesProvider;

    private SettingsStoreFactory(Provider<DeferredFactory> deferredFactoryProvider, Provider<TaskRunner> jobRunnerProvider, Provider<KeyValueStorage> preferencesProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobRunnerProvider = jobRunnerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsStoreFactory create(Provider<DeferredFactory> deferredFactoryProvider, Provider<TaskRunner> jobRunnerProvider, Provider<KeyValueStorage> preferencesProvider) {
        return new SettingsStoreFactory(deferredFactoryProvider, jobRunnerProvider, preferencesProvider);
    }

    @Override
    public final SettingsStore get() {
        // Stores built by separate calls each lock on themselves, so their synchronized methods do
        // not serialize one another's access to the shared storage.
        return new SettingsStore(this.deferredFactoryProvider.get(), this.jobRunnerProvider.get(), this.preferencesProvider.get());
    }
}
