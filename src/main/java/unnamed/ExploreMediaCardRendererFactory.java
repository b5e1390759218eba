/*
 * Dagger factory for the media card renderer, reached through a single static instance since it
 * holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class ExploreMediaCardRendererFactory implements Factory<ExploreMediaCardRenderer> {
    private static final ExploreMediaCardRendererFactory instance = new ExploreMediaCardRendererFactory();

    public static ExploreMediaCardRendererFactory getInstance() {
        return instance;
    }

    @Override
    public final ExploreMediaCardRenderer get() {
        // Each call returns a new renderer.
        return new ExploreMediaCardRenderer();
    }
}
