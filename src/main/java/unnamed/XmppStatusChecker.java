package unnamed;

import com.elrefen.xmpp.ElrefenXmpp;

public final class XmppStatusChecker {

    private final XmppManagerProvider xmppSession;

    public XmppStatusChecker(XmppManagerProvider xmppSession) {
        this.xmppSession = xmppSession;
    }

    /**
     * Returns false when the ElrefenXmpp singleton is absent; otherwise returns the result of
     * isUsable().
     */
    public static boolean isXmppConnected() {
        ElrefenXmpp xi = ElrefenXmpp.getInstance();

        return xi != null && xi.isUsable();
    }

}
