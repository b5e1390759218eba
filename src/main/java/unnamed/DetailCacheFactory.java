/*
 * Dagger factory, reached through one shared instance, that supplies ExploreDetailCache objects.
 */
package unnamed;

import dagger.internal.Factory;

public final class DetailCacheFactory implements Factory<ExploreDetailCache> {
    private static final DetailCacheFactory INSTANCE = new DetailCacheFactory();

    public static DetailCacheFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ExploreDetailCache get() {
        // Each call builds a new, separate cache.
        return new ExploreDetailCache();
    }
}
