/*
 * Dagger factory that creates a DiscoverabilityStore backed by the provided AssistantRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoverabilityStoreFactory implements Factory<DiscoverabilityStore> {
    private final Provider<AssistantRepository> provider;

    public DiscoverabilityStoreFactory(Provider<AssistantRepository> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public final DiscoverabilityStore get() {
        // Each call builds a new store.
        return new DiscoverabilityStore(this.provider.get());
    }
}
