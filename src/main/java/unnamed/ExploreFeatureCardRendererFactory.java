/*
 * Dagger factory for the feature card renderer; one shared instance serves every request.
 */
package unnamed;

import dagger.internal.Factory;

public final class ExploreFeatureCardRendererFactory implements Factory<ExploreFeatureCardRenderer> {
    private static final ExploreFeatureCardRendererFactory instance = new ExploreFeatureCardRendererFactory();

    public static ExploreFeatureCardRendererFactory getInstance() {
        return instance;
    }

    @Override
    public final ExploreFeatureCardRenderer get() {
        // Builds a fresh renderer per call, so nothing is cached.
        return new ExploreFeatureCardRenderer();
    }
}
