package unnamed;

/**
 * The chat connection's manager as the XMPP senders are given it (XmppTangleIqSender,
 * XmppStatusChecker, XmppQualitySender); they reach the connection through ElrefenXmpp.getInstance()
 * and call nothing on it.
 */
public final class XmppManagerProvider {
}
