/*
 * Clears the current call by passing VoipService::clearCall to the service connector and logging
 * the request. setReason is not just a setter: it first records the reason in the shared Observers
 * data and then clears the call as well.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.service.VoipService;

public class ClearCallInteractor implements ClearCallAction {

    private static final String LOG_TAG = "kiz";

    private final VoipServiceConnector serviceRunner;

    private final Observers callState;

    public ClearCallInteractor(final VoipServiceConnector serviceRunner,
                               final Observers callState) {
        this.serviceRunner = serviceRunner;
        this.callState = callState;
    }

    @Override
    public void execute() {
        clearCall();
    }

    @Override
    public void setReason(int reason) {
        // The int is boxed into an Integer and stored without any range check.
        callState.data.clearReason = Integer.valueOf(reason);
        clearCall();
    }

    private void clearCall() {
        Logger.i(LOG_TAG, "Clearing the call");
        serviceRunner.executeOrEnqueue(VoipService::clearCall);
    }
}
