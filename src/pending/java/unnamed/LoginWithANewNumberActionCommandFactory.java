package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new command on every get(). Both providers are queried per call, so any sharing of
 * dependencies depends on how the providers are scoped.
 */
public final class LoginWithANewNumberActionCommandFactory implements Factory<LoginWithANewNumberActionCommand> {
    private final Provider<DisableCurrentAccount> disableCurrentAccountProvider;
    private final Provider<StartRouter> startRouterProvider;

    public LoginWithANewNumberActionCommandFactory(Provider<DisableCurrentAccount> disableCurrentAccountProvider, Provider<StartRouter> startRouterProvider) {
        this.disableCurrentAccountProvider = disableCurrentAccountProvider;
        this.startRouterProvider = startRouterProvider;
    }

    @Override
    public final LoginWithANewNumberActionCommand get() {
        Provider<DisableCurrentAccount> provider = this.disableCurrentAccountProvider;
        Provider<StartRouter> provider2 = this.startRouterProvider;
        DisableCurrentAccount disableCurrentAccount = (DisableCurrentAccount) provider.get();
        return new LoginWithANewNumberActionCommand(disableCurrentAccount, (StartRouter) provider2.get());
    }
}
