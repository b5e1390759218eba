/*
 * Carries a Jingle action together with the sender string, both fixed at construction.
 */
package com.elrefen.xmpp.event;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;

public class TangleAckEvent {
    public final String from;
    public final JingleAction action;

    public TangleAckEvent(JingleAction action, String from) {
        this.action = action;
        this.from = from;
    }
}
