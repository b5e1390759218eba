package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class CombinedDispatcherFactory implements mdq<CombinedDispatcher> {

    private final mlg<DeferredManager> deferredManagerProvider;
    private final mlg<InfoCache> firstProvider;
    private final mlg<SyncSettingsStorage> secondProvider;

    private CombinedDispatcherFactory(mlg<DeferredManager> deferredManagerProvider, mlg<InfoCache> firstProvider, mlg<SyncSettingsStorage> secondProvider) {
        this.deferredManagerProvider = deferredManagerProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Instances come only through create, since the constructor is private.
     */
    public static CombinedDispatcherFactory create(mlg<DeferredManager> deferredManagerProvider, mlg<InfoCache> firstProvider, mlg<SyncSettingsStorage> secondProvider) {
        return new CombinedDispatcherFactory(deferredManagerProvider, firstProvider, secondProvider);
    }

    /**
     * Each call builds a new dispatcher. The deferred manager is passed first to match
     * CombinedDispatcher's constructor order.
     */
    @Override
    public final CombinedDispatcher get() {
        mlg<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        mlg<InfoCache> firstProvider = this.firstProvider;
        mlg<SyncSettingsStorage> secondProvider = this.secondProvider;
        return new CombinedDispatcher(deferredManagerProvider.get(), firstProvider.get(), secondProvider.get());
    }
}
