/*
 * Dagger factory that builds an OpenPurchaseLineUrlAnalyticsActionCommand on each get(). It pairs
 * an AnalyticsTrackerBoundProductD with an OpenPurchaseLineUrlActionCommand, both supplied by
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OpenPurchaseLineUrlAnalyticsActionCommandFactory implements Factory<OpenPurchaseLineUrlAnalyticsActionCommand> {
    private final Provider<OpenPurchaseLineUrlActionCommand> actionCommandProvider;
    private final Provider<AnalyticsTrackerBoundProductD> analyticsProvider;

    public OpenPurchaseLineUrlAnalyticsActionCommandFactory(Provider<AnalyticsTrackerBoundProductD> analyticsProvider2, Provider<OpenPurchaseLineUrlActionCommand> actionCommandProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.actionCommandProvider = actionCommandProvider2;
    }

    @Override
    public final OpenPurchaseLineUrlAnalyticsActionCommand get() {
        Provider<AnalyticsTrackerBoundProductD> provider = this.analyticsProvider;
        Provider<OpenPurchaseLineUrlActionCommand> provider2 = this.actionCommandProvider;
        // Both providers are read on every call. Whether the tracker or the wrapped command is
        // reused across results depends on how those bindings are scoped.
        return new OpenPurchaseLineUrlAnalyticsActionCommand((AnalyticsTrackerBoundProductD) provider.get(), (OpenPurchaseLineUrlActionCommand) provider2.get());
    }
}
