package unnamed;

public final class ClearExploreCacheFactory implements mdq<ClearExploreCache> {
    private final mlg<ContentRepository> contentRepositoryProvider;

    public ClearExploreCacheFactory(mlg<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public final ClearExploreCache get() {
        mlg<ContentRepository> contentRepositoryProvider = this.contentRepositoryProvider;
        // Every get() builds a new ClearExploreCache, resolving the repository from the provider
        // at that moment.
        return new ClearExploreCache(contentRepositoryProvider.get());
    }
}
