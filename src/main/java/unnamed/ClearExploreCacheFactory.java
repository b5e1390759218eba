/*
 * Builds a new ClearExploreCache on every get() call, wiring in a ContentRepository taken from the
 * injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearExploreCacheFactory implements Factory<ClearExploreCache> {
    private final Provider<ContentRepository> contentRepositoryProvider;

    public ClearExploreCacheFactory(Provider<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public final ClearExploreCache get() {
        Provider<ContentRepository> contentRepositoryProvider = this.contentRepositoryProvider;
        // The repository is fetched from the provider at each get(), not stored at construction.
        return new ClearExploreCache(contentRepositoryProvider.get());
    }
}
