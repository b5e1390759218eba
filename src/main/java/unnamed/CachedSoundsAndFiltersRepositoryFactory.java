/*
 * Dagger factory that returns a new CachedSoundsAndFiltersRepository on each get(), so every
 * instance it returns starts with its own empty cache.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedSoundsAndFiltersRepositoryFactory implements Factory<CachedSoundsAndFiltersRepository> {

    private final Provider<DeferredFactory> deferredFactoryProvider;

    private CachedSoundsAndFiltersRepositoryFactory(
            Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    /**
     * Static creator that wraps the provider without resolving it.
     */
    public static CachedSoundsAndFiltersRepositoryFactory create(
            Provider<DeferredFactory> deferredFactoryProvider) {
        return new CachedSoundsAndFiltersRepositoryFactory(deferredFactoryProvider);
    }

    @Override
    public CachedSoundsAndFiltersRepository get() {
        // The deferred factory is fetched from its provider at call time.
        return new CachedSoundsAndFiltersRepository(deferredFactoryProvider.get());
    }
}
