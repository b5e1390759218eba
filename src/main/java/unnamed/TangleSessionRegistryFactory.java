package unnamed;

public final class TangleSessionRegistryFactory implements mdq<TangleSessionRegistry> {
    private final mlg<TangleSessionDependencies> componentsProvider;

    private TangleSessionRegistryFactory(
            mlg<TangleSessionDependencies> provider) {
        this.componentsProvider = provider;
    }

    public static TangleSessionRegistryFactory create(mlg<TangleSessionDependencies> provider) {
        return new TangleSessionRegistryFactory(provider);
    }

    @Override
    public final TangleSessionRegistry get() {
        // Each get() returns a new registry with no sessions in it.
        return new TangleSessionRegistry(componentsProvider.get());
    }
}
