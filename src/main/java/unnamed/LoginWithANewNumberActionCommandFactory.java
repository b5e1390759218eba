/*
 * Dagger factory that builds a new LoginWithANewNumberActionCommand on each get() call, reading
 * one AddLineFlow and one LoginRouter from its providers every time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginWithANewNumberActionCommandFactory implements Factory<LoginWithANewNumberActionCommand> {
    private final Provider<AddLineFlow> disableCurrentAccountProvider;
    private final Provider<LoginRouter> startRouterProvider;

    public LoginWithANewNumberActionCommandFactory(Provider<AddLineFlow> disableCurrentAccountProvider, Provider<LoginRouter> startRouterProvider) {
        this.disableCurrentAccountProvider = disableCurrentAccountProvider;
        this.startRouterProvider = startRouterProvider;
    }

    @Override
    public final LoginWithANewNumberActionCommand get() {
        Provider<AddLineFlow> provider = this.disableCurrentAccountProvider;
        Provider<LoginRouter> provider2 = this.startRouterProvider;
        // The command's constructor null-checks both values, so if either provider yields null,
        // get() throws instead of returning.
        AddLineFlow disableCurrentAccount = (AddLineFlow) provider.get();
        return new LoginWithANewNumberActionCommand(disableCurrentAccount, (LoginRouter) provider2.get());
    }
}
