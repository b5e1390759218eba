package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class PromiseDispatcherFactory implements Factory<PromiseDispatcher2> {

    private final Provider<ProfileCache> primaryProvider;
    private final Provider<AvatarConfigStorage> secondaryProvider;
    private final Provider<DeferredManager> deferredManagerProvider;

    public PromiseDispatcherFactory(Provider<ProfileCache> primaryProvider, Provider<AvatarConfigStorage> secondaryProvider, Provider<DeferredManager> deferredManagerProvider) {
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
        Provider<ProfileCache> primaryProvider = this.primaryProvider;
        Provider<AvatarConfigStorage> secondaryProvider = this.secondaryProvider;
        Provider<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        return new PromiseDispatcher2(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
