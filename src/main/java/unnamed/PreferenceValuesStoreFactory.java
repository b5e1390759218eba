/*
 * Dagger factory for PreferenceValuesStore: each get call builds a new store from the current
 * value of each of its three providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceValuesStoreFactory implements Factory<PreferenceValuesStore> {
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> jobDispatcherProvider;
    private final Provider<KeyValueStorage> storageProvider;

    /**
     * Private, so instances come only from create.
     */
    private PreferenceValuesStoreFactory(Provider<DeferredFactory> deferredFactoryProvider, Provider<TaskRunner> jobDispatcherProvider, Provider<KeyValueStorage> storageProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.storageProvider = storageProvider;
    }

    public static PreferenceValuesStoreFactory create(Provider<DeferredFactory> deferredFactoryProvider, Provider<TaskRunner> jobDispatcherProvider, Provider<KeyValueStorage> storageProvider) {
        return new PreferenceValuesStoreFactory(deferredFactoryProvider, jobDispatcherProvider, storageProvider);
    }

    /**
     * No instance is cached; each call constructs a new store.
     */
    @Override
    public final PreferenceValuesStore get() {
        return new PreferenceValuesStore(this.deferredFactoryProvider.get(), this.jobDispatcherProvider.get(), this.storageProvider.get());
    }
}
