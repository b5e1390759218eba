/*
 * Dagger factory for the product card renderer; getInstance returns one shared factory that keeps
 * no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class ExploreProductCardRendererFactory implements Factory<ExploreProductCardRenderer> {
    private static final ExploreProductCardRendererFactory instance = new ExploreProductCardRendererFactory();

    public static ExploreProductCardRendererFactory getInstance() {
        return instance;
    }

    @Override
    public final ExploreProductCardRenderer get() {
        // Each get() returns a new renderer, so callers never share one.
        return new ExploreProductCardRenderer();
    }
}
