/*
 * Dagger factory whose only entry point is the static of method. Each get builds a new
 * FeatureCache from a DeferredFactory requested from the provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureCacheFactory implements Factory<FeatureCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private FeatureCacheFactory(final Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static FeatureCacheFactory of(final Provider<DeferredFactory> deferredFactoryProvider) {
        return new FeatureCacheFactory(deferredFactoryProvider);
    }

    @Override
    public final FeatureCache get() {
        return new FeatureCache(this.deferredFactoryProvider.get());
    }
}
