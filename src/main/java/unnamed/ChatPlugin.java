package unnamed;

import com.elrefen.xmpp.XmppEvent;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Stanza;

/** Posts the server's deleted-messages answers as {@link XmppEvent.DeletedMessages}. */
public final class ChatPlugin {

    private ChatPlugin() {
    }

    public static void register(XMPPConnection connection, final EventSink eventBus) {
        connection.addAsyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                ConversationsIq iq = (ConversationsIq) stanza;
                eventBus.postError(new XmppEvent.DeletedMessages(iq.requestId, iq.conversations));
            }
        }, new StanzaTypeFilter(ConversationsIq.class));
    }
}
