/*
 * Hangs up by handing a call to the transport handler's hangUpCall to the service connector, after
 * logging at info level. Unlike accepting, it makes no remote-JID check before acting.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.service.VoipService;

public class HangUpCallInteractor implements HangUpCallAction {

    private static final String LOG_TAG = "kjb";

    private final VoipServiceConnector serviceRunner;

    public HangUpCallInteractor(final VoipServiceConnector serviceRunner) {
        this.serviceRunner = serviceRunner;
    }

    @Override
    public void execute() {
        Logger.i(LOG_TAG, "Hanging up the call");
        serviceRunner.executeOrEnqueue(service -> hangUp(service));
    }

    private static void hangUp(VoipService service) {
        service.getTransportHandler().hangUpCall();
    }
}
