/*
 * Bundles the toggle, the context holder and the statistics client into one
 * CarrierSelectionDependencies value. The constructor is private, so create is the only entry
 * point, and it merely stores three providers; nothing is resolved until get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CarrierSelectionDependenciesFactory
    implements Factory<CarrierSelectionDependencies>
{
    private final Provider<CarrierSelectionToggle> toggle;
    private final Provider<AppContextHolder> host;
    private final Provider<CarrierSelectionCodeStatisticsClient> analytics;

    private CarrierSelectionDependenciesFactory(
        final Provider<CarrierSelectionToggle> toggle,
        final Provider<AppContextHolder> host,
        final Provider<CarrierSelectionCodeStatisticsClient> analytics
    )
    {
        this.toggle = toggle;
        this.host = host;
        this.analytics = analytics;
    }

    public static CarrierSelectionDependenciesFactory create(
        final Provider<CarrierSelectionToggle> toggle,
        final Provider<AppContextHolder> host,
        final Provider<CarrierSelectionCodeStatisticsClient> analytics
    )
    {
        return new CarrierSelectionDependenciesFactory(
            toggle, host, analytics);
    }

    @Override
    public final CarrierSelectionDependencies get()
    {
        // Every get asks each provider again, in toggle, host, analytics order, so whether two
        // bundles share instances depends on the providers, not on this class.
        return new CarrierSelectionDependencies(
            this.toggle.get(),
            this.host.get(),
            this.analytics.get()
        );
    }
}
