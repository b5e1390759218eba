/*
 * Action handler contract; sendMessage and clearChatHistory are Otto subscribers, called for
 * matching actions posted on a bus they are registered with.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.xmpp.XmppAction;

public interface XmppActionHandler {

    	void start();

	void dispatch(XmppConfig stanza);

	void resendPresence();

	String getSessionId();

	@Subscribe
	void sendMessage(XmppAction.SendMessage action);

	@Subscribe
	void clearChatHistory(XmppAction.ClearHistory action);

}
