package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;

/**
 * Dagger factory for SessionConfigManager, with one provider for each constructor argument. The
 * constructor is private, so instances come from of, which stores the providers as given and calls
 * none of them. Each get asks every provider once, in constructor order, and builds a new manager.
 * Whether two managers share a cache or store therefore depends on how those providers are scoped.
 */
public final class SessionConfigManagerFactory implements Factory<SessionConfigManager> {
    /**
     * Providers stay unresolved until get, so building the factory creates none of the manager's
     * dependencies.
     */
    private final Provider<SessionCache> configCacheProvider;
    private final Provider<PreferenceValuesStore> configSourceProvider;
    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<SystemUtilsHolder> sessionStoreProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private SessionConfigManagerFactory(final Provider<SessionCache> configCacheProvider,
                                        final Provider<PreferenceValuesStore> configSourceProvider,
                                        final Provider<DeferredManager> deferredManagerProvider,
                                        final Provider<SystemUtilsHolder> sessionStoreProvider,
                                        final Provider<DeferredFactory> deferredFactoryProvider) {
        this.configCacheProvider = configCacheProvider;
        this.configSourceProvider = configSourceProvider;
        this.deferredManagerProvider = deferredManagerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    /**
     * No null checks here; a null provider fails only when get calls it.
     */
    public static SessionConfigManagerFactory of(final Provider<SessionCache> configCacheProvider,
                                                 final Provider<PreferenceValuesStore> configSourceProvider,
                                                 final Provider<DeferredManager> deferredManagerProvider,
                                                 final Provider<SystemUtilsHolder> sessionStoreProvider,
                                                 final Provider<DeferredFactory> deferredFactoryProvider) {
        return new SessionConfigManagerFactory(configCacheProvider,
                configSourceProvider,
                deferredManagerProvider,
                sessionStoreProvider,
                deferredFactoryProvider);
    }

    @Override
    public final SessionConfigManager get() {
        // Arguments follow the manager's constructor order: cache, preference store, deferred
        // manager, SystemUtilsHolder, DeferredFactory.
        return new SessionConfigManager(this.configCacheProvider.get(),
                this.configSourceProvider.get(),
                this.deferredManagerProvider.get(),
                this.sessionStoreProvider.get(),
                this.deferredFactoryProvider.get());
    }
}
