package unnamed;

//
// the prerequisites to configure a block that populates the carrier selection dialog.
//
final class CarrierSelectionDependencies
{
    final CarrierSelectionToggle toggle;
    final AppContextHolder host;
    final CarrierSelectionCodeStatisticsClient analytics;
    /**
     * Package-private; CarrierSelectionDependenciesFactory assembles instances, resolving each
     * provider on every get.
     */
    CarrierSelectionDependencies(
            final CarrierSelectionToggle toggle,
            final AppContextHolder host,
            final CarrierSelectionCodeStatisticsClient analytics)
    {
        this.toggle = toggle;
        this.host = host;
        this.analytics = analytics;
    }
}
