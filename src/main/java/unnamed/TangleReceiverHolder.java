/*
 * Pairs a TangleIQReceiver with a parser reference. Only the receiver is exposed.
 */
package unnamed;

import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

public final class TangleReceiverHolder {
    public final TangleIQReceiver receiver;
    private final TangleIqParser parser;

    public TangleReceiverHolder(TangleIQReceiver tangleIQReceiver, TangleIqParser tangleIQParser) {
        this.receiver = tangleIQReceiver;
        this.parser = tangleIQParser;
    }
}
