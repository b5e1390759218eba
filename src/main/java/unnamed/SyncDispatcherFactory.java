/*
 * Dagger factory for SyncDispatcher that takes the setting cache, the feature-flag storage and the
 * deferred manager from providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class SyncDispatcherFactory implements Factory<SyncDispatcher> {

    private final Provider<SettingCache> primaryProvider;
    private final Provider<FeatureFlagsStorage> secondaryProvider;
    private final Provider<DeferredManager> deferredManagerProvider;

    public SyncDispatcherFactory(Provider<SettingCache> primaryProvider, Provider<FeatureFlagsStorage> secondaryProvider, Provider<DeferredManager> deferredManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    @Override
    public final SyncDispatcher get() {
        Provider<SettingCache> primaryProvider = this.primaryProvider;
        Provider<FeatureFlagsStorage> secondaryProvider = this.secondaryProvider;
        Provider<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        // A new SyncDispatcher is built on each call, and the providers are queried in constructor
        // order: cache, storage, deferred manager.
        return new SyncDispatcher(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
