/*
 * Dagger factory that builds a new CachingWalkthroughRepository on each get() from its three
 * providers. The constructor is private, so instances come only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachingWalkthroughRepositoryFactory implements Factory<CachingWalkthroughRepository> {
    private final Provider<WalkthroughCache> cacheProvider;
    private final Provider<NetworkWalkthroughRepository> remoteRepositoryProvider;
    private final Provider<TimeProvider> timeProvider;

    private CachingWalkthroughRepositoryFactory(Provider<WalkthroughCache> cacheProvider, Provider<NetworkWalkthroughRepository> remoteRepositoryProvider, Provider<TimeProvider> timeProvider) {
        this.cacheProvider = cacheProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public CachingWalkthroughRepository get() {
        // Every call asks each provider anew, so whether the cache and network repository are
        // shared depends on how those providers are scoped. Argument order is cache, network
        // repository, time provider, matching the repository constructor.
        return new CachingWalkthroughRepository((WalkthroughCache) this.cacheProvider.get(), (NetworkWalkthroughRepository) this.remoteRepositoryProvider.get(), (TimeProvider) this.timeProvider.get());
    }

    public static CachingWalkthroughRepositoryFactory create(Provider<WalkthroughCache> cacheProvider, Provider<NetworkWalkthroughRepository> remoteRepositoryProvider, Provider<TimeProvider> timeProvider) {
        return new CachingWalkthroughRepositoryFactory(cacheProvider, remoteRepositoryProvider, timeProvider);
    }
}
