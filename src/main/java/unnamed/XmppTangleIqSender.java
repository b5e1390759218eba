/*
 * Passes each IQ and the caller's callback to the ElrefenXmpp instance that exists at the time of
 * the call.
 */
package unnamed;

import com.elrefen.xmpp.ElrefenXmpp;

import org.jivesoftware.smack.packet.IQ;

/*
    Sends IQ stanzas through the current ElrefenXmpp instance.
 */
public final class XmppTangleIqSender implements TangleIqSender {

    private final XmppManagerProvider xmppProvider;
    private final StanzaUtils iqFormatter;

    public XmppTangleIqSender(XmppManagerProvider xmppManagerProviderImpl, StanzaUtils iqFormatter) {
        this.xmppProvider = xmppManagerProviderImpl;
        this.iqFormatter = iqFormatter;
    }

    @Override
    public final void send(IQ iq, TaskCallback xmppTaskCallback) {
        LogFacade.info("XmppTangleIQSender", "sendTangleIQ: " + StanzaUtils.stripNewlines(iq));

        ElrefenXmpp elrefenXmpp = ElrefenXmpp.getInstance();
        if (elrefenXmpp != null) {
            elrefenXmpp.sendWithCallback(iq, xmppTaskCallback);
        } else {
            // On this path the callback is never invoked, so a caller waiting on it gets no
            // result.
            LogFacade.warn("XmppTangleIQSender", "Tried to send a TangleIQ but elrefenXmpp instance was null");
        }

    }
}
