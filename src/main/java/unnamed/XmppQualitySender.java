/*
 * Passes call quality reports on as XMPP packets through the ElrefenXmpp singleton.
 */
package unnamed;

import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.extensions.QualityConnection;

public final class XmppQualitySender implements QualityConnectionListener {
    private final XmppManagerProvider xmppProvider;

    public XmppQualitySender(XmppManagerProvider xmppProvider) {
        this.xmppProvider = xmppProvider;
    }

    @Override
    public final void sendQualityConnection(QualityConnection connection) {
        // When no ElrefenXmpp instance exists, the report is dropped without notice.
        ElrefenXmpp xmpp = ElrefenXmpp.getInstance();
        // The instance is looked up again on every send rather than cached, so each report goes
        // out on whichever instance exists at that moment.
        if (xmpp != null) {
            xmpp.sendPacket(connection);
        }
    }
}
