/*
 * Dagger factory with a public constructor. Each get creates a new ValueCache from a
 * DeferredFactory requested anew from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValueCacheFactory implements Factory<ValueCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public ValueCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public final ValueCache get() {
        return new ValueCache(this.deferredFactoryProvider.get());
    }
}
