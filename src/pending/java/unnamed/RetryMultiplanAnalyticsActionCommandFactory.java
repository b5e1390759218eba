/*
 * Dagger factory that builds a RetryMultiplanAnalyticsActionCommand on each get(). It pairs an
 * AnalyticsTrackerBoundProductD with a RetryMultiplanActionCommand, both supplied by providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetryMultiplanAnalyticsActionCommandFactory implements Factory<RetryMultiplanAnalyticsActionCommand> {
    private final Provider<RetryMultiplanActionCommand> actionCommandProvider;
    private final Provider<AnalyticsTrackerBoundProductD> analyticsProvider;

    public RetryMultiplanAnalyticsActionCommandFactory(Provider<AnalyticsTrackerBoundProductD> analyticsProvider2, Provider<RetryMultiplanActionCommand> actionCommandProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.actionCommandProvider = actionCommandProvider2;
    }

    @Override
    public final RetryMultiplanAnalyticsActionCommand get() {
        Provider<AnalyticsTrackerBoundProductD> provider = this.analyticsProvider;
        Provider<RetryMultiplanActionCommand> provider2 = this.actionCommandProvider;
        // Each call reads both providers again. Whether results share a tracker or an inner
        // command depends on how those bindings are scoped.
        return new RetryMultiplanAnalyticsActionCommand((AnalyticsTrackerBoundProductD) provider.get(), (RetryMultiplanActionCommand) provider2.get());
    }
}
