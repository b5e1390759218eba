/*
 * Dagger factory that can be built only through of. Each get creates a new FlagsCache with a
 * DeferredFactory taken from the provider at call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagsCacheFactory implements Factory<FlagsCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private FlagsCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static FlagsCacheFactory of(Provider<DeferredFactory> deferredFactoryProvider) {
        return new FlagsCacheFactory(deferredFactoryProvider);
    }

    @Override
    public final FlagsCache get() {
        return new FlagsCache(this.deferredFactoryProvider.get());
    }
}
