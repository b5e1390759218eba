package unnamed;

public final class ConnectivityDiagnosticsRepositoryFactory implements mdq<ConnectivityDiagnosticsRepository> {
    private final mlg<ConfigSource> configSourceProvider;

    private ConnectivityDiagnosticsRepositoryFactory(mlg<ConfigSource> provider) {
        this.configSourceProvider = provider;
    }

    /**
     * Each call wraps the provider's current ConfigSource in a new repository; no instance is kept
     * between calls.
     */
    @Override
    public final ConnectivityDiagnosticsRepository get() {
        return new ConnectivityDiagnosticsRepository(this.configSourceProvider.get());
    }

    public static ConnectivityDiagnosticsRepositoryFactory create(mlg<ConfigSource> provider) {
        return new ConnectivityDiagnosticsRepositoryFactory(provider);
    }
}
