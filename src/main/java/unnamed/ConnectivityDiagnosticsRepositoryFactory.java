package unnamed;

public final class ConnectivityDiagnosticsRepositoryFactory implements mdq<ConnectivityDiagnosticsRepository> {
    private final mlg<ConfigSource> configSourceProvider;
    private final mlg<KeyValueStorage> storageProvider;

    private ConnectivityDiagnosticsRepositoryFactory(mlg<ConfigSource> provider, mlg<KeyValueStorage> storageProvider) {
        this.configSourceProvider = provider;
        this.storageProvider = storageProvider;
    }

    /**
     * Each call wraps the provider's current ConfigSource in a new repository; no instance is kept
     * between calls.
     */
    @Override
    public final ConnectivityDiagnosticsRepository get() {
        return new ConnectivityDiagnosticsRepository(this.configSourceProvider.get(), this.storageProvider.get());
    }

    public static ConnectivityDiagnosticsRepositoryFactory create(mlg<ConfigSource> provider, mlg<KeyValueStorage> storageProvider) {
        return new ConnectivityDiagnosticsRepositoryFactory(provider, storageProvider);
    }
}
