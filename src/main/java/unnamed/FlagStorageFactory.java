/*
 * Dagger factory producing FlagStorageImpl. create only stores the four providers. Each get()
 * builds a new FlagStorageImpl and resolves the dependencies, job runner and deferred-factory
 * providers at that point. The key-prefix provider is handed on as a provider, so the prefix is
 * read again whenever a flag key is built rather than fixed at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagStorageFactory implements Factory<FlagStorageImpl>{
    private final Provider<StorageDependencies> dependenciesProvider;
    private final Provider<String> keyPrefixProvider;
    private final Provider<TaskRunner> jobDispatcherProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private FlagStorageFactory(Provider<StorageDependencies> dependenciesProvider,
                                      Provider<String> keyPrefixProvider,
                                      Provider<TaskRunner> jobDispatcherProvider,
                                      Provider<DeferredFactory> deferredFactoryProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.keyPrefixProvider = keyPrefixProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static FlagStorageFactory create(Provider<StorageDependencies> dependenciesProvider,
                                            Provider<String> keyPrefixProvider,
                                            Provider<TaskRunner> jobDispatcherProvider,
                                            Provider<DeferredFactory> deferredFactoryProvider) {
        // The constructor is private, so this is the only way to obtain the factory.
        return new FlagStorageFactory(dependenciesProvider, keyPrefixProvider, jobDispatcherProvider, deferredFactoryProvider);
    }

    @Override
    public final FlagStorageImpl get() {
        // Each call returns a distinct instance, and each instance lazily creates its own storage
        // object.
        return new FlagStorageImpl(dependenciesProvider.get(),
                keyPrefixProvider,
                jobDispatcherProvider.get(),
                 deferredFactoryProvider.get());
    }
}
