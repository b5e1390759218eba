/*
 * Turns the carrier-selection toggle on by saving a PreferredWhenAbsentSetting with
 * usePreferredWhenAbsent set to true into the loader's settings store, then logging the settings
 * statistic.
 */
package unnamed;

public final class CarrierSelectionEnabler
implements CarrierSelectionToggle
{
    private final CarrierSelectionLoader settingsProvider;
    private final CarrierSelectionCodeStatisticsClient analytics;
    public CarrierSelectionEnabler(
            final CarrierSelectionLoader settingsProvider,
            final CarrierSelectionCodeStatisticsClient analytics
    )
    {
        this.settingsProvider = settingsProvider;
        this.analytics = analytics;
    }
    @Override
    public final void enable()
    {
        PreferredWhenAbsentSetting settings = new PreferredWhenAbsentSetting();
        settings.usePreferredWhenAbsent = true;
        // A new setting object is stored under this key each time, so repeated enable calls write
        // the same value again.
        this.settingsProvider.settingsStore.set("carrierSelectionCodeSettings", settings);
        this.analytics.trackUseAlwaysPreferredSelectedFromSettings();
    }
}
