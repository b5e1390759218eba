/*
 * Dagger factory for VoipFlagsStore: each get call builds a new store from the current value of
 * each of its three providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipFlagsStoreFactory implements Factory<VoipFlagsStore> {
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> jobDispatcherProvider;
    private final Provider<KeyValueStorage> storageProvider;

    private VoipFlagsStoreFactory(Provider<DeferredFactory> deferredFactoryProvider, Provider<TaskRunner> jobDispatcherProvider, Provider<KeyValueStorage> storageProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * The only way to obtain a factory, because the constructor is private.
     */
    public static VoipFlagsStoreFactory create(Provider<DeferredFactory> deferredFactoryProvider, Provider<TaskRunner> jobDispatcherProvider, Provider<KeyValueStorage> storageProvider) {
        return new VoipFlagsStoreFactory(deferredFactoryProvider, jobDispatcherProvider, storageProvider);
    }

    /**
     * Nothing is cached, so repeated calls give separate VoipFlagsStore instances.
     */
    @Override
    public final VoipFlagsStore get() {
        return new VoipFlagsStore(this.deferredFactoryProvider.get(), this.jobDispatcherProvider.get(), this.storageProvider.get());
    }
}
