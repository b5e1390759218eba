/*
 * Dagger factory reachable only through of. Each get builds a new SessionCache with a
 * DeferredFactory requested from the provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionCacheFactory implements Factory<SessionCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private SessionCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static SessionCacheFactory of(Provider<DeferredFactory> deferredFactoryProvider) {
        return new SessionCacheFactory(deferredFactoryProvider);
    }

    @Override
    public final SessionCache get() {
        return new SessionCache(this.deferredFactoryProvider.get());
    }
}
