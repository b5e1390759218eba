/*
 * Sends a SeenNotificationIQ when a SendNotificationsSeen command arrives on the bus, and posts
 * each non-error SeenNotificationIQ received on the connection as a NotificationsSeenReceived. A
 * command that comes while the connection is absent or unauthenticated only sets a pending flag.
 * start() registers the listener and then makes one resend if the flag is set, so several offline
 * commands collapse into one send.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.xmpp.extensions.neuralyzer.NotificationsSeenReceived;
import com.elrefen.xmpp.extensions.neuralyzer.SendNotificationsSeen;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

public final class NotificationsSeenController extends XmppPlugin {

    private boolean seenPending = false;

    public NotificationsSeenController(final XMPPConnection connection, final EventSink eventSink) {
        super(connection, eventSink);
        this.registerWithBus();
    }

    @Override
    public XmppPlugin start() {
        this.connection.addAsyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza packet) {
                NotificationsSeenController.this.eventBus.postError(new NotificationsSeenReceived());
            }
        }, new StanzaFilter() {
            @Override
            public boolean accept(final Stanza stanza) {
                return stanza instanceof SeenNotificationIQ && !((IQ) stanza).getType().equals(IQ.Type.error);
            }
        });

        // if a "seen" was queued, send it now
        if (this.seenPending) {
            // Cleared before resending so that, if the connection is still down,
            // markNotificationsAsSeen can set it again for the next start.
            this.seenPending = false;
            this.markNotificationsAsSeen(new SendNotificationsSeen());
        }
        return this;
    }

    @Subscribe
    public void markNotificationsAsSeen(final SendNotificationsSeen command) {
        // deferred if not connected
        try {
            // A null or unauthenticated connection is sent into the same catch as a real send
            // failure, so both cases defer the same way.
            if (this.connection == null || !this.connection.isAuthenticated()) {
                throw new SmackException.NotConnectedException();
            }
            this.connection.sendStanza(new SeenNotificationIQ());
        } catch (SmackException.NotConnectedException e) {
            // enqueue and send as soon as connection is stablished
            this.seenPending = true;
        }
    }
}
