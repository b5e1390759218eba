/*
 * Wraps a received TangleIQ with the origin it came from, so that listeners get both in one
 * object.
 */
package com.elrefen.xmpp.event;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;

public class TangleEvent {
    public final TangleIQ iq;
    private final TangleIQReceiver.TangleIQOrigin origin;

    public TangleEvent(TangleIQ iq, TangleIQReceiver.TangleIQOrigin origin) {
        this.iq = iq;
        this.origin = origin;
    }

    /**
     * Reads the action from the wrapped IQ, so this throws NullPointerException when the event was
     * built with a null iq.
     */
    public final JingleAction getAction() {
        return iq.action;
    }
}
