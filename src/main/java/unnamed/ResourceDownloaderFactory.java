/*
 * Binds ResourceDownloader to PushToTalkCache by passing the cache from the graph through a null
 * check and a cast. get() creates nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceDownloaderFactory implements Factory<ResourceDownloader> {
    private final LegacyAndroidModule module;
    private final Provider<PushToTalkCache> pushToTalkCacheProvider;

    private ResourceDownloaderFactory(LegacyAndroidModule module, Provider<PushToTalkCache> pushToTalkCacheProvider) {
        this.module = module;
        this.pushToTalkCacheProvider = pushToTalkCacheProvider;
    }

    public static ResourceDownloaderFactory create(LegacyAndroidModule module, Provider<PushToTalkCache> pushToTalkCacheProvider) {
        return new ResourceDownloaderFactory(module, pushToTalkCacheProvider);
    }

    @Override
    public final ResourceDownloader get() {
        // The provider is asked on each call, so whether every ResourceDownloader user shares one
        // cache depends on how PushToTalkCache is bound.
        return (ResourceDownloader) Preconditions
          .checkNotNull(this.pushToTalkCacheProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
