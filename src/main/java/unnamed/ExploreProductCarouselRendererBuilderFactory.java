/*
 * Dagger factory that assembles the carousel renderer builder from the feature, product and media
 * card renderers, each pulled from its own provider when get() runs rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreProductCarouselRendererBuilderFactory implements Factory<ExploreProductCarouselRendererBuilder> {
    private final Provider<ExploreFeatureCardRenderer> featureCardRendererProvider;
    private final Provider<ExploreProductCardRenderer> productCardRendererProvider;
    private final Provider<ExploreMediaCardRenderer> mediaCardRendererProvider;

    /**
     * The providers are only stored here, and they map in order to feature, product and media, so
     * no renderer exists until get() is called.
     */
    public ExploreProductCarouselRendererBuilderFactory(Provider<ExploreFeatureCardRenderer> provider, Provider<ExploreProductCardRenderer> provider2, Provider<ExploreMediaCardRenderer> provider3) {
        this.featureCardRendererProvider = provider;
        this.productCardRendererProvider = provider2;
        this.mediaCardRendererProvider = provider3;
    }

    @Override
    public final ExploreProductCarouselRendererBuilder get() {
        Provider<ExploreFeatureCardRenderer> provider = this.featureCardRendererProvider;
        Provider<ExploreProductCardRenderer> provider2 = this.productCardRendererProvider;
        Provider<ExploreMediaCardRenderer> provider3 = this.mediaCardRendererProvider;
        // The argument order must match the builder constructor: feature, product, media.
        return new ExploreProductCarouselRendererBuilder(provider.get(), provider2.get(), provider3.get());
    }
}
