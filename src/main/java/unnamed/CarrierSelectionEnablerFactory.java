/*
 * Injection factory for CarrierSelectionEnabler: create stores providers for the settings loader
 * and the statistics client, and get resolves both and builds a new enabler each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CarrierSelectionEnablerFactory
    implements Factory<CarrierSelectionEnabler>
{
    private final Provider<CarrierSelectionLoader> settingsProvider;
    private final Provider<CarrierSelectionCodeStatisticsClient> analytics;

    private CarrierSelectionEnablerFactory(
        final Provider<CarrierSelectionLoader> settingsProvider,
        final Provider<CarrierSelectionCodeStatisticsClient> analytics
    )
    {
        this.settingsProvider = settingsProvider;
        this.analytics = analytics;
    }

    public static CarrierSelectionEnablerFactory create(
        final Provider<CarrierSelectionLoader> settingsProvider,
        final Provider<CarrierSelectionCodeStatisticsClient> analytics
    )
    {
        return new CarrierSelectionEnablerFactory(
            settingsProvider, analytics);
    }

    @Override
    public final CarrierSelectionEnabler get()
    {
        // The enabler keeps no state of its own; anything two enablers share comes only from the
        // loader and client these providers return.
        return new CarrierSelectionEnabler(
            this.settingsProvider.get(),
            this.analytics.get()
        );
    }

}
