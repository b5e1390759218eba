/*
 * Dagger factory that builds a SwitchToIpCommsAccountAnalyticsActionCommand on each get(). It
 * pairs an AnalyticsTrackerBoundProductD with a SwitchToIpCommsAccount, both taken from providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwitchToIpCommsAccountAnalyticsActionCommandFactory implements Factory<SwitchToIpCommsAccountAnalyticsActionCommand> {
    private final Provider<AnalyticsTrackerBoundProductD> analyticsProvider;
    private final Provider<SwitchToIpCommsAccount> switchToIpCommsAccountProvider;

    public SwitchToIpCommsAccountAnalyticsActionCommandFactory(Provider<AnalyticsTrackerBoundProductD> analyticsProvider2, Provider<SwitchToIpCommsAccount> switchToIpCommsAccountProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.switchToIpCommsAccountProvider = switchToIpCommsAccountProvider2;
    }

    @Override
    public final SwitchToIpCommsAccountAnalyticsActionCommand get() {
        Provider<AnalyticsTrackerBoundProductD> provider = this.analyticsProvider;
        Provider<SwitchToIpCommsAccount> provider2 = this.switchToIpCommsAccountProvider;
        // SwitchToIpCommsAccount may be bound through MultiplanModule, whose provider method casts
        // an IpCommsAccountSwitcher to that interface. Both providers are read anew on each call.
        return new SwitchToIpCommsAccountAnalyticsActionCommand((AnalyticsTrackerBoundProductD) provider.get(), (SwitchToIpCommsAccount) provider2.get());
    }
}
