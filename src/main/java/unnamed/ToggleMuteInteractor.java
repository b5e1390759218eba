/*
 * Toggles mute by handing the VoIP client's toggleMuteUiAction to the service connector. The new
 * mute state is decided by the client, not here, and nothing is returned to the caller.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.service.VoipService;

public class ToggleMuteInteractor implements ToggleMuteAction {

    private static final String LOG_TAG = "kjo";

    private final VoipServiceConnector serviceRunner;

    public ToggleMuteInteractor(final VoipServiceConnector serviceRunner) {
        this.serviceRunner = serviceRunner;
    }

    @Override
    public void execute() {
        Logger.i(LOG_TAG, "Toggling call mute state");
        serviceRunner.executeOrEnqueue(service -> toggleMute(service));
    }

    private static void toggleMute(VoipService service) {
        service.getTransportHandler().voipClient.toggleMuteUiAction();
    }
}
