/*
 * Supplies a SwitchToIpCommsAccount by asking the switcher provider for an IpCommsAccountSwitcher
 * and handing it to the static UsersModule.provideSwitchToIpCommsAccount.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Factory handing out the SwitchToIpCommsAccount that UsersModule builds from an
 * IpCommsAccountSwitcher.
 */
public final class SwitchToIpCommsAccountProviderFactory implements Factory<SwitchToIpCommsAccount> {
    private final UsersModule module;
    private final Provider<IpCommsAccountSwitcher> switcherProvider;

    public SwitchToIpCommsAccountProviderFactory(UsersModule providersModule, Provider<IpCommsAccountSwitcher> provider) {
        this.module = providersModule;
        this.switcherProvider = provider;
    }

    public static SwitchToIpCommsAccount provideSwitchToIpCommsAccount(IpCommsAccountSwitcher ipCommsAccountSwitcher) {
        // A null result from UsersModule makes checkNotNull throw with this message, rather than
        // passing null to the caller.
        return Preconditions.checkNotNull(UsersModule.provideSwitchToIpCommsAccount(ipCommsAccountSwitcher), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SwitchToIpCommsAccount get() {
        // The switcher is fetched from its provider on every call.
        return provideSwitchToIpCommsAccount(this.switcherProvider.get());
    }
}
