/*
 * Dagger factory that builds a new AccessCredentials on each get() call from three providers: the
 * account manager, the login repository and the deferred factory.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessCredentialsFactory implements Factory<AccessCredentials> {
    private final Provider<ActiveAccountManager> tokenProvider;
    private final Provider<LoginRepository> settingsProvider;
    private final Provider<DeferredFactory> deferredFactory;

    private AccessCredentialsFactory(Provider<ActiveAccountManager> tokenProvider, Provider<LoginRepository> settingsProvider, Provider<DeferredFactory> deferredFactory) {
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
        this.deferredFactory = deferredFactory;
    }

    /**
     * The providers are only stored here; nothing is fetched from them until get() runs.
     */
    public static AccessCredentialsFactory of(Provider<ActiveAccountManager> tokenProvider, Provider<LoginRepository> settingsProvider, Provider<DeferredFactory> deferredFactory) {
        return new AccessCredentialsFactory(tokenProvider, settingsProvider, deferredFactory);
    }

    @Override
    public final AccessCredentials get() {
        Provider<ActiveAccountManager> provider = this.tokenProvider;
        Provider<LoginRepository> provider2 = this.settingsProvider;
        Provider<DeferredFactory> provider3 = this.deferredFactory;
        // Each provider is asked for its value again on every call, in the constructor's argument
        // order, so no AccessCredentials instance is cached by this factory.
        return new AccessCredentials(provider.get(), provider2.get(), provider3.get());
    }
}
