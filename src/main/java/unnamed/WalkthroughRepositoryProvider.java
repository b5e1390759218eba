/*
 * Dagger binding that makes CachingWalkthroughRepository the WalkthroughRepository implementation.
 * Each get() takes a repository from its provider and passes it through provideRepository. That
 * method returns it unchanged, or throws a NullPointerException with the given message when it is
 * null. Instances come only from create, since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkthroughRepositoryProvider implements Factory<WalkthroughRepository> {
    private final WalkthroughModule module;
    private final Provider<CachingWalkthroughRepository> repositoryProvider;

    private WalkthroughRepositoryProvider(WalkthroughModule module, Provider<CachingWalkthroughRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WalkthroughRepository get() {
        return provideRepository((CachingWalkthroughRepository) this.repositoryProvider.get());
    }

    public static WalkthroughRepositoryProvider create(WalkthroughModule module, Provider<CachingWalkthroughRepository> repositoryProvider) {
        return new WalkthroughRepositoryProvider(module, repositoryProvider);
    }

    public static WalkthroughRepository provideRepository(CachingWalkthroughRepository cachingRepository) {
        return (WalkthroughRepository) Preconditions.checkNotNull(cachingRepository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
