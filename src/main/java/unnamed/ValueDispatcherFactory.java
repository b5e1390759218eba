package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class ValueDispatcherFactory implements mdq<ValueDispatcher> {

    private final mlg<FeatureCache> primaryProvider;
    private final mlg<UserSettingsStorage> secondaryProvider;
    private final mlg<DeferredManager> deferredManagerProvider;

    private ValueDispatcherFactory(mlg<FeatureCache> primaryProvider, mlg<UserSettingsStorage> secondaryProvider, mlg<DeferredManager> deferredManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    /**
     * Instances come only through create, since the constructor is private.
     */
    public static ValueDispatcherFactory create(mlg<FeatureCache> primaryProvider, mlg<UserSettingsStorage> secondaryProvider, mlg<DeferredManager> deferredManagerProvider) {
        return new ValueDispatcherFactory(primaryProvider, secondaryProvider, deferredManagerProvider);
    }

    /**
     * Calls each provider on every get() and builds a new dispatcher. The arguments follow the
     * constructor order: cache, storage, deferred manager.
     */
    @Override
    public final ValueDispatcher get() {
        mlg<FeatureCache> primaryProvider = this.primaryProvider;
        mlg<UserSettingsStorage> secondaryProvider = this.secondaryProvider;
        mlg<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        return new ValueDispatcher(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
