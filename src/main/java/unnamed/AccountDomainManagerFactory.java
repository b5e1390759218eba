/*
 * Builds an AccountDomainManager for Dagger by taking one instance from each of four providers and
 * passing them in the order cache, storage, deferred manager, tweak preferences.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class AccountDomainManagerFactory implements Factory<AccountDomainManager> {

    private final Provider<PollCache> localStoreProvider;
    private final Provider<SessionConfigStorage> remoteStoreProvider;
    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<TweakPreferences> tweakStoreProvider;

    public AccountDomainManagerFactory(Provider<PollCache> localStoreProvider, Provider<SessionConfigStorage> remoteStoreProvider, Provider<DeferredManager> deferredManagerProvider, Provider<TweakPreferences> tweakStoreProvider) {
        this.localStoreProvider = localStoreProvider;
        this.remoteStoreProvider = remoteStoreProvider;
        this.deferredManagerProvider = deferredManagerProvider;
        this.tweakStoreProvider = tweakStoreProvider;
    }

    @Override
    public final AccountDomainManager get() {
        // Each call to get builds a new AccountDomainManager and calls get on all four providers
        // again.
        Provider<PollCache> localStoreProvider = this.localStoreProvider;
        Provider<SessionConfigStorage> remoteStoreProvider = this.remoteStoreProvider;
        Provider<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        Provider<TweakPreferences> tweakStoreProvider = this.tweakStoreProvider;
        // The argument order must match the AccountDomainManager constructor, and because all four
        // parameter types differ, a swapped argument would not compile.
        return new AccountDomainManager(localStoreProvider.get(), remoteStoreProvider.get(), deferredManagerProvider.get(), tweakStoreProvider.get());
    }
}
