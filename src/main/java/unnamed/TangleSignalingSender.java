/*
 * Builds and sends tangle signaling IQs through a TangleIqSender. Each request sent with sendIq is
 * first registered with the TangleIQHandler and may be tagged with a correlation id. A terminate
 * request is an IQ of type set that carries a reason and uses a no-op callback. An acknowledgement
 * is a result IQ answering a received request, and it is sent without registration.
 */
package unnamed;

import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.packet.IQ;

public final class TangleSignalingSender {
    private final TangleIqSender sender;
    private final TangleIQHandler signaling;

    public TangleSignalingSender(TangleIqSender tangleIqSender, TangleIQHandler tangleSignaling) {
        this.sender = tangleIqSender;
        this.signaling = tangleSignaling;
    }

    public final void sendIq(TaskCallback xmppTaskCallback, TangleIQ tangleIQ, String str) {
        this.signaling.register(tangleIQ);
        // A null str keeps whatever correlation id the IQ already has.
        if (str != null) {
            tangleIQ.correlationId = str;
        }
        this.sender.send(tangleIQ, xmppTaskCallback);
    }

    /**
     * str is the recipient, str2 the session id and str3 the correlation id.
     */
    public final void sendTerminate(String str, Reason reason, String str2, String str3) {
        TangleIQ tangleIQBuildIQ =
                buildIq(
                        JingleAction.SESSION_TERMINATE,
                        str,
                        str2,
                        IQ.Type.set);

        tangleIQBuildIQ.addExtension(new ReasonExtension(reason, ""));
        sendWithDefaultCallback(tangleIQBuildIQ, str3);
    }

    private void sendWithDefaultCallback(TangleIQ tangleIQ, String str) {
        sendIq(TaskCallback.NO_OP, tangleIQ, str);
    }

    /**
     * str becomes the to address and str2 the session id. No stanza id or from address is set
     * here.
     */
    public static TangleIQ buildIq(JingleAction jingleAction, String str, String str2, IQ.Type type) {
        TangleIQ tangleIQ = new TangleIQ();
        tangleIQ.action = jingleAction;
        tangleIQ.sid = str2;
        tangleIQ.setTo(str);
        tangleIQ.setType(type);
        return tangleIQ;
    }

    public final void sendAck(TangleIQ tangleIQ, TaskCallback xmppTaskCallback) {
        IQ iqCreateResultIQ;
        LogFacade.info(
                "TangleSignalingSender",
                "sendAckTo[" + tangleIQ.toString() + "] with XmppTaskCallback " + xmppTaskCallback);

        // When the requester's JID isMsisdn, the answer is built by hand as a TangleIQ with the
        // same stanza id and swapped addresses, keeping action, sid and correlation id. Other
        // requesters get Smack's generic result IQ, which keeps the id and swaps the addresses but
        // carries no tangle fields.
        if (new Jid(tangleIQ.getFrom()).isMsisdn()) {
            TangleIQ tangleIQ2 = new TangleIQ();
            iqCreateResultIQ = tangleIQ2;
            tangleIQ2.setStanzaId(tangleIQ.getStanzaId());
            tangleIQ2.setType(IQ.Type.result);
            tangleIQ2.setFrom(tangleIQ.getTo());
            tangleIQ2.setTo(tangleIQ.getFrom());
            tangleIQ2.action = tangleIQ.action;
            tangleIQ2.sid = tangleIQ.sid;
            tangleIQ2.correlationId = tangleIQ.correlationId;
        } else {
            iqCreateResultIQ = IQ.createResultIQ(tangleIQ);
        }

        // The acknowledgement goes straight to the sender without registering it with the handler.
        this.sender.send(iqCreateResultIQ, xmppTaskCallback);
    }

}
