/*
 * Callbacks one signaling session receives, identified by getSessionId. Tangle IQs and plain IQs
 * have separate methods for results, terminate and accept, and one variant also carries the IQ's
 * origin.
 */
package unnamed;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

import org.jivesoftware.smack.packet.IQ;

public interface TangleSession {
    String getSessionId();

    void onTangleIq(TangleIQ iq);

    void onTangleIqFrom(TangleIQ iq, TangleIQReceiver.TangleIQOrigin origin);

    void onIq(IQ iq);

    void onTangleResult(TangleIQ iq);

    void onResult(IQ iq);

    void onError(IQ iq);

    void onTangleTerminate(TangleIQ iq);

    void onTerminate(IQ iq);

    void onTangleAccept(TangleIQ iq);

    void onAccept(IQ iq);

    void onTangleReject(TangleIQ iq);
}
