package unnamed;

import androidx.fragment.app.FragmentManager;

public final class IpCommsAccountSwitcherFactory implements mdq<IpCommsAccountSwitcher> {
    private final mlg<FragmentManager> fragmentManagerProvider;
    private final mlg<AccountSwitcherCommands> userAccountSelectorProvider;
    private final mlg<RecentAccountsSource> ipCommsUserAccountsProvider;

    public IpCommsAccountSwitcherFactory(mlg<FragmentManager> provider, mlg<AccountSwitcherCommands> provider2, mlg<RecentAccountsSource> provider3) {
        this.fragmentManagerProvider = provider;
        this.userAccountSelectorProvider = provider2;
        this.ipCommsUserAccountsProvider = provider3;
    }

    @Override
    public final IpCommsAccountSwitcher get() {
        // Returns a new switcher per call. Its fragment manager, selector and account source come
        // from the providers at that moment.
        return new IpCommsAccountSwitcher(this.fragmentManagerProvider.get(), this.userAccountSelectorProvider.get(), this.ipCommsUserAccountsProvider.get());
    }
}
