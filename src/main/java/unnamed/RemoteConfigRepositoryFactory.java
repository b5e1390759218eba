package unnamed;

public final class RemoteConfigRepositoryFactory implements DependencyFactory<RemoteConfigRepository> {
    private final DependencyProvider<DeferredFactory> deferredFactoryProvider;

    private RemoteConfigRepositoryFactory(DependencyProvider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static RemoteConfigRepositoryFactory create(DependencyProvider<DeferredFactory> deferredFactoryProvider2) {
        return new RemoteConfigRepositoryFactory(deferredFactoryProvider2);
    }

    @Override
    public final RemoteConfigRepository get() {
        // Each call builds a new repository from a fresh provider lookup. A null DeferredFactory
        // fails the repository constructor's parameter check.
        return new RemoteConfigRepository(this.deferredFactoryProvider.get());
    }
}
