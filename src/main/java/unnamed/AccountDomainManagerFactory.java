package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class AccountDomainManagerFactory implements mdq<AccountDomainManager> {

    private final mlg<PollCache> localStoreProvider;
    private final mlg<SessionConfigStorage> remoteStoreProvider;
    private final mlg<DeferredManager> deferredManagerProvider;
    private final mlg<TweakPreferences> tweakStoreProvider;

    public AccountDomainManagerFactory(mlg<PollCache> localStoreProvider, mlg<SessionConfigStorage> remoteStoreProvider, mlg<DeferredManager> deferredManagerProvider, mlg<TweakPreferences> tweakStoreProvider) {
        this.localStoreProvider = localStoreProvider;
        this.remoteStoreProvider = remoteStoreProvider;
        this.deferredManagerProvider = deferredManagerProvider;
        this.tweakStoreProvider = tweakStoreProvider;
    }

    /**
     * Calls each provider on every get() and builds a new manager. The arguments follow the
     * constructor order: local store, remote store, deferred manager, tweak store.
     */
    @Override
    public final AccountDomainManager get() {
        mlg<PollCache> localStoreProvider = this.localStoreProvider;
        mlg<SessionConfigStorage> remoteStoreProvider = this.remoteStoreProvider;
        mlg<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        mlg<TweakPreferences> tweakStoreProvider = this.tweakStoreProvider;
        return new AccountDomainManager(localStoreProvider.get(), remoteStoreProvider.get(), deferredManagerProvider.get(), tweakStoreProvider.get());
    }
}
