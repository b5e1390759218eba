/*
 * Dagger provider that builds a new PeerConnectionCoordinatorHolder on each get(), so only callers
 * handed the same holder instance share its coordinator.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeerConnectionCoordinatorHolderProvider implements Factory<PeerConnectionCoordinatorHolder> {
    private final Provider<PeerConnectionCoordinatorFactory> coordinatorFactoryProvider;

    public PeerConnectionCoordinatorHolderProvider(Provider<PeerConnectionCoordinatorFactory> coordinatorFactoryProvider) {
        this.coordinatorFactoryProvider = coordinatorFactoryProvider;
    }

    @Override
    public final PeerConnectionCoordinatorHolder get() {
        Provider<PeerConnectionCoordinatorFactory> coordinatorFactoryProvider = this.coordinatorFactoryProvider;

        return new PeerConnectionCoordinatorHolder(coordinatorFactoryProvider.get());
    }
}
