/*
 * Dagger factory that builds a new PushToTalkCache on each get, resolving all four providers at
 * that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushToTalkCacheFactory implements Factory<PushToTalkCache> {
    private final Provider<DiskCacheProvider> cacheOpenerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> jobRunnerProvider;
    private final Provider<SettingsProvider> settingsProviderProvider;

    /**
     * The parameters follow the PushToTalkCache constructor order, not the order in which the
     * fields are declared.
     */
    private PushToTalkCacheFactory(Provider<SettingsProvider> settingsProviderProvider, Provider<DiskCacheProvider> cacheOpenerProvider, Provider<TaskRunner> jobRunnerProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        this.settingsProviderProvider = settingsProviderProvider;
        this.cacheOpenerProvider = cacheOpenerProvider;
        this.jobRunnerProvider = jobRunnerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static PushToTalkCacheFactory create(Provider<SettingsProvider> settingsProviderProvider, Provider<DiskCacheProvider> cacheOpenerProvider, Provider<TaskRunner> jobRunnerProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        return new PushToTalkCacheFactory(settingsProviderProvider, cacheOpenerProvider, jobRunnerProvider, deferredFactoryProvider);
    }

    @Override
    public final PushToTalkCache get() {
        // Each call constructs a cache whose constructor starts another open of the
        // cachedAudioClips disk cache, so repeated calls do not share one cache instance or one
        // open.
        return new PushToTalkCache(this.settingsProviderProvider.get(), this.cacheOpenerProvider.get(), this.jobRunnerProvider.get(), this.deferredFactoryProvider.get());
    }
}
