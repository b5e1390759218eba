/*
 * Sends the four carrier-selection-code events under the "CarrierSelectionCode" feature, each as a
 * bare trackEvent with no properties.
 */
package unnamed;

import com.elrefen.statistics.clients.constants.CarrierSelectionCodeStatisticsConstants;

public final class CarrierSelectionCodeStatisticsClient extends StatisticsClientBase {

    /**
     * A protected constructor on a final class can only be reached from this package, which is how
     * CarrierSelectionCodeStatisticsClientFactory creates the client.
     */
    protected CarrierSelectionCodeStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "CarrierSelectionCode";
    }

    public void trackUseAlwaysPreferredSelectedFromSettings() {
        trackEvent(CarrierSelectionCodeStatisticsConstants.Events.USE_ALWAYS_PREFERRED_SELECTED_FROM_SETTINGS);
    }

    public void trackCarrierSelectionCodeDialogShown() {
        trackEvent(CarrierSelectionCodeStatisticsConstants.Events.CARRIER_SELECTION_CODE_DIALOG_SHOWN);
    }

    public void trackUseAlwaysPreferredSelectedFromDialog() {
        trackEvent(CarrierSelectionCodeStatisticsConstants.Events.USE_ALWAYS_PREFERRED_SELECTED_FROM_DIALOG);
    }

    public void trackIntroduceCodeManuallySelectedFromDialog() {
        trackEvent(CarrierSelectionCodeStatisticsConstants.Events.INTRODUCE_CODE_MANUALY_SELECTED_FROM_DIALOG);
    }
}
