/*
 * Dagger binding that supplies WalkthroughCacheStore wherever WalkthroughCache is needed, taking a
 * store from its provider on each get(). provideCache returns the store it receives, or throws a
 * NullPointerException with the given message when that store is null. Instances come only from
 * create, since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkthroughCacheProvider implements Factory<WalkthroughCache> {
    private final WalkthroughModule module;
    private final Provider<WalkthroughCacheStore> storeProvider;

    private WalkthroughCacheProvider(WalkthroughModule module, Provider<WalkthroughCacheStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public WalkthroughCache get() {
        return provideCache((WalkthroughCacheStore) this.storeProvider.get());
    }

    public static WalkthroughCacheProvider create(WalkthroughModule module, Provider<WalkthroughCacheStore> storeProvider) {
        return new WalkthroughCacheProvider(module, storeProvider);
    }

    public static WalkthroughCache provideCache(WalkthroughCacheStore store) {
        return (WalkthroughCache) Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    }
}
