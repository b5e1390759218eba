/*
 * Builds a ConnectivityDiagnosticsRepository from a config source and key-value storage, each
 * taken from its own provider. The constructor is private, so instances come only through create,
 * and every get call asks both providers again and returns a new repository without caching one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityDiagnosticsRepositoryFactory implements Factory<ConnectivityDiagnosticsRepository> {
    private final Provider<ConfigSource> configSourceProvider;
    private final Provider<KeyValueStorage> storageProvider;

    private ConnectivityDiagnosticsRepositoryFactory(Provider<ConfigSource> provider, Provider<KeyValueStorage> storageProvider) {
        this.configSourceProvider = provider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final ConnectivityDiagnosticsRepository get() {
        // Java evaluates arguments left to right, so the config source provider is always asked
        // before the storage provider.
        return new ConnectivityDiagnosticsRepository(this.configSourceProvider.get(), this.storageProvider.get());
    }

    public static ConnectivityDiagnosticsRepositoryFactory create(Provider<ConfigSource> provider, Provider<KeyValueStorage> storageProvider) {
        return new ConnectivityDiagnosticsRepositoryFactory(provider, storageProvider);
    }
}
