/*
 * Dagger factory that builds a new carousel adapter around a builder taken from the injected
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreProductCarouselRendererAdapterFactory implements Factory<ExploreProductCarouselRendererAdapter> {
    private final Provider<ExploreProductCarouselRendererBuilder> builderProvider;

    public ExploreProductCarouselRendererAdapterFactory(Provider<ExploreProductCarouselRendererBuilder> provider) {
        this.builderProvider = provider;
    }

    @Override
    public final ExploreProductCarouselRendererAdapter get() {
        Provider<ExploreProductCarouselRendererBuilder> provider = this.builderProvider;
        // The provider is asked again on every call, so its scoping decides whether adapters share
        // a builder.
        return new ExploreProductCarouselRendererAdapter(provider.get());
    }
}
