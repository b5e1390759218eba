/*
 * Dagger factory that builds a new UserContextProvider from the session service provider on every
 * get() call.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserContextProviderFactory implements Factory<UserContextProvider> {
    private final Provider<SessionInfoService> accountManager;

    private UserContextProviderFactory(Provider<SessionInfoService> accountManager) {
        this.accountManager = accountManager;
    }

    public static UserContextProviderFactory of(Provider<SessionInfoService> accountManager) {
        return new UserContextProviderFactory(accountManager);
    }

    @Override
    public final UserContextProvider get() {
        Provider<SessionInfoService> provider = this.accountManager;
        // The provider is queried on each call, so each UserContextProvider gets whatever instance
        // the provider returns at that moment.
        return new UserContextProvider(provider.get());
    }
}
