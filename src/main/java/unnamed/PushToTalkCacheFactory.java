package unnamed;

/**
 * Each get() builds a new PushToTalkCache. Every instance reads the settings and starts opening
 * the disk cache in its constructor.
 */
public final class PushToTalkCacheFactory implements mdq<PushToTalkCache> {
    private final mlg<DiskCacheProvider> cacheOpenerProvider;
    private final mlg<DeferredFactory> deferredFactoryProvider;
    private final mlg<TaskRunner> jobRunnerProvider;
    private final mlg<SettingsProvider> settingsProviderProvider;

    private PushToTalkCacheFactory(mlg<SettingsProvider> settingsProviderProvider, mlg<DiskCacheProvider> cacheOpenerProvider, mlg<TaskRunner> jobRunnerProvider, mlg<DeferredFactory> deferredFactoryProvider) {
        this.settingsProviderProvider = settingsProviderProvider;
        this.cacheOpenerProvider = cacheOpenerProvider;
        this.jobRunnerProvider = jobRunnerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static PushToTalkCacheFactory create(mlg<SettingsProvider> settingsProviderProvider, mlg<DiskCacheProvider> cacheOpenerProvider, mlg<TaskRunner> jobRunnerProvider, mlg<DeferredFactory> deferredFactoryProvider) {
        return new PushToTalkCacheFactory(settingsProviderProvider, cacheOpenerProvider, jobRunnerProvider, deferredFactoryProvider);
    }

    @Override
    public final PushToTalkCache get() {
        // Arguments follow the constructor order: settings provider, cache opener, job runner,
        // deferred factory.
        return new PushToTalkCache(this.settingsProviderProvider.get(), this.cacheOpenerProvider.get(), this.jobRunnerProvider.get(), this.deferredFactoryProvider.get());
    }
}
