/*
 * Applies a filter by handing a task to the VoIP service connector, which runs it now or queues it
 * for later. The task sets the filter id as the codec type on the service's VoIP client.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.service.VoipService;

public class VoipFilterApplier implements FilterApplier {

    private static final String LOG_TAG = "kbr";
    private final VoipServiceConnector serviceConnector;

    public VoipFilterApplier(VoipServiceConnector serviceConnector) {
        this.serviceConnector = serviceConnector;
    }

    @Override
    public final void applyFilter(int filterId) {

        Logger.i(LOG_TAG, "Applying call filter: " + String.valueOf(filterId));
        // The lambda captures filterId, so a queued run still uses the id requested in this call.
        serviceConnector.executeOrEnqueue(service -> applyFilterToService(filterId, service));
    }

    private static void applyFilterToService(int filterId, VoipService service) {

        service.getTransportHandler().voipClient.setCodecType(filterId);
    }
}
