package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class UpdateDispatcherFactory implements mdq<UpdateDispatcher> {

    private final mlg<ValueCache> primaryProvider;
    private final mlg<ProxyConfigStorage> secondaryProvider;
    private final mlg<DeferredManager> deferredManagerProvider;

    public UpdateDispatcherFactory(mlg<ValueCache> primaryProvider, mlg<ProxyConfigStorage> secondaryProvider, mlg<DeferredManager> deferredManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    /**
     * Calls each provider on every get() and builds a new dispatcher. The arguments follow the
     * constructor order: cache, storage, deferred manager.
     */
    @Override
    public final UpdateDispatcher get() {
        mlg<ValueCache> primaryProvider = this.primaryProvider;
        mlg<ProxyConfigStorage> secondaryProvider = this.secondaryProvider;
        mlg<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        return new UpdateDispatcher(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
