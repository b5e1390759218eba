package com.elrefen.xmpp.voip.receivers;

import org.jivesoftware.smack.packet.Stanza;

/** Takes the tangle (call signalling) IQs that arrive over XMPP or in a push. */
public interface TangleIQReceiver {

    /** Where a tangle IQ came from. */
    enum TangleIQOrigin { XMPP, PUSH }

    boolean accept(Stanza stanza);

    void processStanza(Stanza stanza, TangleIQOrigin origin);
}
