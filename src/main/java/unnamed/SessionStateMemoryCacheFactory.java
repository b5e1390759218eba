/*
 * Dagger factory that returns a new, empty SessionStateMemoryCache on each get, built with the
 * DeferredFactory its provider gives at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStateMemoryCacheFactory implements Factory<SessionStateMemoryCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public SessionStateMemoryCacheFactory(Provider<DeferredFactory> provider) {
        this.deferredFactoryProvider = provider;
    }

    @Override
    public final SessionStateMemoryCache get() {
        return new SessionStateMemoryCache(this.deferredFactoryProvider.get());
    }
}
