package org.jivesoftware.smack.tcp;

import java.io.IOException;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.parsing.ParsingExceptionCallback;

/**
 * The XMPP connection as the connection manager drives it: Smack's XMPPConnection with the
 * connect, login and disconnect steps of its TCP connection, so that a test can hand in another one.
 */
public interface TestableXMPPConnection extends XMPPConnection {

    AbstractXMPPConnection connect() throws SmackException, IOException, XMPPException;

    void login(CharSequence username, String password) throws XMPPException, SmackException, IOException;

    void disconnect();

    boolean isSocketClosed();

    void setParsingExceptionCallback(ParsingExceptionCallback callback);
}
