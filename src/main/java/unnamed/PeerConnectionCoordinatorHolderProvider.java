package unnamed;

/**
 * Every get() wraps a factory from the provider in a new holder.
 */
public final class PeerConnectionCoordinatorHolderProvider implements mdq<PeerConnectionCoordinatorHolder> {
    private final mlg<PeerConnectionCoordinatorFactory> coordinatorFactoryProvider;

    public PeerConnectionCoordinatorHolderProvider(mlg<PeerConnectionCoordinatorFactory> coordinatorFactoryProvider) {
        this.coordinatorFactoryProvider = coordinatorFactoryProvider;
    }

    @Override
    public final PeerConnectionCoordinatorHolder get() {
        mlg<PeerConnectionCoordinatorFactory> coordinatorFactoryProvider = this.coordinatorFactoryProvider;

        return new PeerConnectionCoordinatorHolder(coordinatorFactoryProvider.get());
    }
}
