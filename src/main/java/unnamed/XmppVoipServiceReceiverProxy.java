package unnamed;


import com.squareup.otto.Subscribe;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.event.TangleAckEvent;
import com.elrefen.xmpp.event.TangleEvent;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;

@Metadata(mv = {1, 1, 13}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\u00020\u0001B!\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0001\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0017J\u0010\u0010\u0013\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0014H\u0017J\u0010\u0010\u0015\u001a\u00020\u00102\u0006\u0010\u0016\u001a\u00020\u0017H\u0017J\b\u0010\u0018\u001a\u00020\u0010H\u0016J\b\u0010\u0019\u001a\u00020\u0010H\u0016R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u001a", d2 = {"Lcom/elrefen/messenger/voip/service/XmppVoipServiceReceiverProxy;", "", "voipServiceConnector", "Lcom/elrefen/messenger/voip/service/VoipServiceConnector;", "voipServiceLifecycle", "Lcom/elrefen/messenger/voip/service/VoipServiceLifecycle;", "chatBus", "Lcom/elrefen/commons/concurrent/BusQueue;", "(Lcom/elrefen/messenger/voip/service/VoipServiceConnector;Lcom/elrefen/messenger/voip/service/VoipServiceLifecycle;Lcom/elrefen/commons/concurrent/BusQueue;)V", "getChatBus", "()Lcom/elrefen/commons/concurrent/BusQueue;", "getVoipServiceConnector", "()Lcom/elrefen/messenger/voip/service/VoipServiceConnector;", "getVoipServiceLifecycle", "()Lcom/elrefen/messenger/voip/service/VoipServiceLifecycle;", "processTangleAckEvent", "", "event", "Lcom/elrefen/xmpp/event/TangleAckEvent;", "processTangleEvent", "Lcom/elrefen/xmpp/event/TangleEvent;", "processVoipSignalingError", "voipSignalingError", "Lcom/elrefen/xmpp/XmppEvent$VoipSignalingError;", "start", "stop", "app_exampleARAllsdkRelease"})
public final class XmppVoipServiceReceiverProxy {
    private final VoipServiceConnector voipServiceConnector;
    private final VoipServiceStarter voipServiceLifecycle;
    public final BusQueue chatBus;

    @Subscribe
    public final void processTangleEvent(TangleEvent tangleEvent) {
        Intrinsics.checkParameterIsNotNull(tangleEvent, "event");
        if (tangleEvent.getAction() == JingleAction.SESSION_INITIATE) {
            this.voipServiceLifecycle.init();
        }
        this.voipServiceConnector.executeOrEnqueue((VoipServiceConnector.VoipRunnable) new ProcessTangleAction(tangleEvent));
    }

    @Subscribe
    public final void processTangleAckEvent(TangleAckEvent tangleAckEvent) {
        Intrinsics.checkParameterIsNotNull(tangleAckEvent, "event");
        this.voipServiceConnector.executeOrEnqueue((VoipServiceConnector.VoipRunnable) new ProcessTangleAckAction(tangleAckEvent));
    }

    @Subscribe
    public final void processVoipSignalingError(XmppEvent.VoipSignalingError voipSignalingError) {
        Intrinsics.checkParameterIsNotNull(voipSignalingError, "voipSignalingError");
        this.voipServiceConnector.executeOrEnqueue((VoipServiceConnector.VoipRunnable) new ProcessVoipSignalingErrorAction(voipSignalingError));
    }

    public XmppVoipServiceReceiverProxy(VoipServiceConnector voipServiceConnector, VoipServiceStarter voipServiceLifecycle, BusQueue chatBus) {
        Intrinsics.checkParameterIsNotNull(voipServiceConnector, "voipServiceConnector");
        Intrinsics.checkParameterIsNotNull(voipServiceLifecycle, "voipServiceLifecycle");
        Intrinsics.checkParameterIsNotNull(chatBus, "chatBus");
        this.voipServiceConnector = voipServiceConnector;
        this.voipServiceLifecycle = voipServiceLifecycle;
        this.chatBus = chatBus;
    }
}
