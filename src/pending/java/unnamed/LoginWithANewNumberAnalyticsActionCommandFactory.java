/*
 * Dagger factory that builds a LoginWithANewNumberAnalyticsActionCommand on each get(). It pairs
 * an AnalyticsTrackerBoundProductD with a LoginWithANewNumberActionCommand, both taken from
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginWithANewNumberAnalyticsActionCommandFactory implements Factory<LoginWithANewNumberAnalyticsActionCommand> {
    private final Provider<LoginWithANewNumberActionCommand> actionCommandProvider;
    private final Provider<AnalyticsTrackerBoundProductD> analyticsProvider;

    public LoginWithANewNumberAnalyticsActionCommandFactory(Provider<AnalyticsTrackerBoundProductD> analyticsProvider2, Provider<LoginWithANewNumberActionCommand> actionCommandProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.actionCommandProvider = actionCommandProvider2;
    }

    @Override
    public final LoginWithANewNumberAnalyticsActionCommand get() {
        Provider<AnalyticsTrackerBoundProductD> provider = this.analyticsProvider;
        Provider<LoginWithANewNumberActionCommand> provider2 = this.actionCommandProvider;
        // Both providers are queried on every call. Whether results share a tracker or an inner
        // command depends on how those bindings are scoped.
        return new LoginWithANewNumberAnalyticsActionCommand((AnalyticsTrackerBoundProductD) provider.get(), (LoginWithANewNumberActionCommand) provider2.get());
    }
}
