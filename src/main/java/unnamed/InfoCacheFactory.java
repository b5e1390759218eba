/*
 * Dagger factory built through of. Each get returns a new InfoCache with a DeferredFactory
 * requested from the provider on that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoCacheFactory implements Factory<InfoCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private InfoCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static InfoCacheFactory of(Provider<DeferredFactory> deferredFactoryProvider) {
        return new InfoCacheFactory(deferredFactoryProvider);
    }

    @Override
    public final InfoCache get() {
        return new InfoCache(this.deferredFactoryProvider.get());
    }
}
