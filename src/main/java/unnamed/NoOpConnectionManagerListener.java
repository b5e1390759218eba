/*
 * Each of the six state callbacks does nothing. Only onDisconnected and onLogged are non-final, so
 * a subclass can react to just those two events.
 */
package unnamed;

import com.elrefen.xmpp.XmppConnectionManager;

import org.jivesoftware.smack.XMPPConnection;

public class NoOpConnectionManagerListener implements XmppConnectionManager.XmppConnectionStateListener {

    public final void beforeConnect(XMPPConnection connection) {
    }

	public final void onConnect(XMPPConnection connection) {
	}

	public final void beforeDisconnect(XMPPConnection connection) {
	}

	public void onDisconnected() {
	}

	public final void beforeLogin() {
	}

	public void onLogged(XMPPConnection connection) {
	}

}
