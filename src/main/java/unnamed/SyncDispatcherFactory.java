package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class SyncDispatcherFactory implements mdq<SyncDispatcher> {

    private final mlg<SettingCache> primaryProvider;
    private final mlg<FeatureFlagsStorage> secondaryProvider;
    private final mlg<DeferredManager> deferredManagerProvider;

    public SyncDispatcherFactory(mlg<SettingCache> primaryProvider, mlg<FeatureFlagsStorage> secondaryProvider, mlg<DeferredManager> deferredManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    /**
     * Calls each provider on every get() and builds a new dispatcher. The arguments follow the
     * constructor order: cache, storage, deferred manager.
     */
    @Override
    public final SyncDispatcher get() {
        mlg<SettingCache> primaryProvider = this.primaryProvider;
        mlg<FeatureFlagsStorage> secondaryProvider = this.secondaryProvider;
        mlg<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        return new SyncDispatcher(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
