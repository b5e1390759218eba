package unnamed;

import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

public final class TangleStanzaListener implements StanzaListener, StanzaFilter {
    private final TangleIQReceiver receiver;

    /**
     * Registration happens inside the constructor, so stanzas arrive as soon as the object exists.
     * Nothing here ever removes the listener.
     */
    public TangleStanzaListener(TangleIQReceiver tangleIQReceiver, XMPPConnection connection) {
        this.receiver = tangleIQReceiver;

        // Registers this object both as the listener and as its own filter
        connection.addAsyncStanzaListener(this, this);
        // Smack hands an IQ set to the stanza listeners only after answering it itself (feature-not-implemented,
        // under the request's id) unless a handler takes it; the receiver sends the tangle IQ's one answer.
        connection.registerIQRequestHandler(new AbstractIqRequestHandler("tangle", "urn:xmpp:tangle:1", IQ.Type.set,
                IQRequestHandler.Mode.async) {
            @Override
            public IQ handleIQRequest(IQ iq) {
                if (accept(iq)) {
                    processPacket(iq);
                }
                return null;
            }
        });
    }

    // The receiver decides which stanzas are accepted
    @Override
    public final boolean accept(Stanza stanza) {
        return this.receiver.accept(stanza);
    }

    @Override
    public final void processPacket(Stanza stanza) {
        // Every stanza that passes accept is forwarded with origin XMPP.
        this.receiver.processStanza(stanza, TangleIQReceiver.TangleIQOrigin.XMPP);
    }
}
