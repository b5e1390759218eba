package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class PromiseDispatcherFactory implements mdq<PromiseDispatcher2> {

    private final mlg<ProfileCache> primaryProvider;
    private final mlg<AvatarConfigStorage> secondaryProvider;
    private final mlg<DeferredManager> deferredManagerProvider;

    public PromiseDispatcherFactory(mlg<ProfileCache> primaryProvider, mlg<AvatarConfigStorage> secondaryProvider, mlg<DeferredManager> deferredManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    /**
     * Calls each provider on every get() and builds a new dispatcher. The arguments follow the
     * constructor order: cache, storage, deferred manager.
     */
    @Override
    public final PromiseDispatcher2 get() {
        mlg<ProfileCache> primaryProvider = this.primaryProvider;
        mlg<AvatarConfigStorage> secondaryProvider = this.secondaryProvider;
        mlg<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        return new PromiseDispatcher2(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
