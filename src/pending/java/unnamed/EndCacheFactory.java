package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with a public constructor. Each get returns a new EndCache built with a
 * DeferredFactory requested from the provider.
 */
public final class EndCacheFactory implements Factory<EndCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public EndCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public final EndCache get() {
        return new EndCache(this.deferredFactoryProvider.get());
    }
}
