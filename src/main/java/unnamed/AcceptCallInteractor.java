/*
 * Accepts the current call, logging the request first. The work is not done directly: it is handed
 * to VoipServiceConnector.executeOrEnqueue as a lambda, so it runs against a VoipService instance
 * that the connector supplies.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.service.VoipService;

public class AcceptCallInteractor implements AcceptCallAction {

    private static final String LOG_TAG = "kiy";

    private final VoipServiceConnector serviceRunner;

    public AcceptCallInteractor(final VoipServiceConnector serviceRunner) {
        this.serviceRunner = serviceRunner;
    }

    @Override
    public void execute() {
        Logger.i(LOG_TAG, "Accepting the call");
        serviceRunner.executeOrEnqueue(service -> acceptCall(service));
    }

    /**
     * Accepts only when the client has a remote JID; otherwise it logs an error and leaves the
     * call untouched.
     */
    private static void acceptCall(VoipService service) {
        VoipTransportHandler handler = service.getTransportHandler();
        if (handler.voipClient.hasRemoteJid()) {
            handler.voipClient.acceptCall();
        } else {
            Logger.e("VoipPhone", "acceptCall() without remote JID");
        }
    }
}
