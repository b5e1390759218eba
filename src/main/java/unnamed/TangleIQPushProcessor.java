/*
 * Handles a tangle push. It announces the app as active by broadcast and parses the push text into
 * an XMPP IQ. A parsed IQ goes to the held receiver, tagged as coming from a push, if the receiver
 * accepts it.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

import org.jivesoftware.smack.packet.IQ;

public final class TangleIQPushProcessor {
    private final BroadcastRegistry broadcaster;
    private final TangleReceiverHolder tangleHandler;

    public TangleIQPushProcessor(BroadcastRegistry broadcaster, TangleReceiverHolder tangleHandler) {
        this.broadcaster = broadcaster;
        this.tangleHandler = tangleHandler;
    }

    public final void process(TanglePushNotification tanglePushNotification) {
        // The broadcast goes out first, whatever the parse result, even for text that is not an
        // IQ.
        broadcaster.sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_ACTIVE"));
        TangleReceiverHolder tangleHandler = this.tangleHandler;
        String str = tanglePushNotification.tangle;
        LogFacade.info("TangleIQExternalReceiver", "processTangle[" + str + "]");
        IQ iqPacket = TangleIqParser.parseIq(str);
        if (iqPacket != null) {
            // Packets the receiver declines are dropped without logging.
            if (tangleHandler.receiver.accept(iqPacket)) {
                tangleHandler.receiver.processStanza(iqPacket, TangleIQReceiver.TangleIQOrigin.PUSH);
            }
        } else {
            LogFacade.warn("TangleIQExternalReceiver", "Received a string that was not a tangle IQ");
        }
    }
}
