package unnamed;

public final class SectionNavigationStateStorageProvider implements mdq<SectionNavigationStateStorage> {
    private final mlg<DeferredFactory> dependencyProvider;

    public SectionNavigationStateStorageProvider(mlg<DeferredFactory> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Resolves the DeferredFactory on every call and builds a new storage around it.
     */
    public SectionNavigationStateStorage get() {
        return new SectionNavigationStateStorage(this.dependencyProvider.get());
    }
}
