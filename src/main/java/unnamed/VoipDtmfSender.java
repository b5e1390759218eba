/*
 * Sends DTMF keys by handing each send to the connector's executeOrEnqueue as a callback that
 * receives the VoIP service.
 */
package unnamed;

import com.elrefen.messenger.voip.service.VoipService;

public final class VoipDtmfSender implements DtmfSender {

    private final VoipServiceConnector dtmfDispatcher;

    public VoipDtmfSender(VoipServiceConnector voipServiceConnector) {
        this.dtmfDispatcher = voipServiceConnector;
    }

    @Override
    public final void execute(String str) {
        // execute uses a fixed duration of 250.
        sendWithDuration(str, 250);
    }

    private static void sendDtmf(String code, int duration, VoipService service) {
        VoipCallController session = service.getXmppReceiver();
        // The key and duration reach the service's call controller through updateRemoteParams.
        session.updateRemoteParams(code, duration);
    }

    @Override
    public final void sendWithDuration(String str, int duration) {
        this.dtmfDispatcher.executeOrEnqueue(service -> sendDtmf(str, duration, service));
    }
}
