package unnamed;


import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.xmpp.XmppEvent;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "voipService", "Lcom/elrefen/messenger/voip/service/VoipService;", "kotlin.jvm.PlatformType", "execute"})
final class ProcessVoipSignalingErrorAction implements VoipServiceConnector.VoipRunnable {
    final XmppEvent.VoipSignalingError error;

    ProcessVoipSignalingErrorAction(XmppEvent.VoipSignalingError voipSignalingError) {
        this.error = voipSignalingError;
    }

    @Override
    public final void execute(VoipService voipService) {
        voipService.getXmppReceiver().processVoipSignalingError(this.error);
    }
}
