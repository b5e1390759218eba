/*
 * Common contract for the senders: deliver one IQ and report its outcome through the given
 * callback.
 */
package unnamed;

import org.jivesoftware.smack.packet.IQ;

public interface TangleIqSender {
    void send(IQ iq, TaskCallback xmppTaskCallback);

}
