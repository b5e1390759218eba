/*
 * Dagger factory with a public constructor. Each get builds a new PollCache from a DeferredFactory
 * requested anew from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PollCacheFactory implements Factory<PollCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public PollCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public final PollCache get() {
        return new PollCache(this.deferredFactoryProvider.get());
    }
}
