package unnamed;

/**
 * A module of the app component, as UserFetcherFactory, UserSourceFactory and SwitchToIpCommsAccountProviderFactory
 * take it: the account switch it provides is the IpCommsAccountSwitcher itself (it implements SwitchToIpCommsAccount).
 */
public final class UsersModule {
    static SwitchToIpCommsAccount provideSwitchToIpCommsAccount(IpCommsAccountSwitcher switcher) {
        return switcher;
    }
}
