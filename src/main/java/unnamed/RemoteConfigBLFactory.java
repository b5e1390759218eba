package unnamed;

public final class RemoteConfigBLFactory implements DependencyFactory<RemoteConfigBL> {
    private final DependencyProvider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private RemoteConfigBLFactory(DependencyProvider<RemoteConfigRepository> remoteConfigRepositoryProvider2) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider2;
    }

    public static RemoteConfigBLFactory create(DependencyProvider<RemoteConfigRepository> remoteConfigRepositoryProvider2) {
        return new RemoteConfigBLFactory(remoteConfigRepositoryProvider2);
    }

    @Override
    public final RemoteConfigBL get() {
        // Each call builds a new RemoteConfigBL from whatever repository the provider returns at
        // that moment. This factory caches nothing between calls.
        return new RemoteConfigBL(this.remoteConfigRepositoryProvider.get());
    }
}
