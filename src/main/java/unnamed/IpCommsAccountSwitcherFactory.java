/*
 * Builds an IpCommsAccountSwitcher on each get() call from three injected providers: the fragment
 * manager, the account switcher commands and the recent accounts source.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.fragment.app.FragmentManager;

public final class IpCommsAccountSwitcherFactory implements Factory<IpCommsAccountSwitcher> {
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<AccountSwitcherCommands> userAccountSelectorProvider;
    private final Provider<RecentAccountsSource> ipCommsUserAccountsProvider;

    public IpCommsAccountSwitcherFactory(Provider<FragmentManager> provider, Provider<AccountSwitcherCommands> provider2, Provider<RecentAccountsSource> provider3) {
        this.fragmentManagerProvider = provider;
        this.userAccountSelectorProvider = provider2;
        this.ipCommsUserAccountsProvider = provider3;
    }

    @Override
    public final IpCommsAccountSwitcher get() {
        // Asks each provider on every call and passes the values in the same order the switcher's
        // constructor takes them.
        return new IpCommsAccountSwitcher(this.fragmentManagerProvider.get(), this.userAccountSelectorProvider.get(), this.ipCommsUserAccountsProvider.get());
    }
}
