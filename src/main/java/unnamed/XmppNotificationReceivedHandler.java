/*
 * Handler invoked with a received XMPP notification chat event.
 */
package unnamed;

import com.elrefen.chat.bus.ChatEvent;

public interface XmppNotificationReceivedHandler {
    void invoke(ChatEvent.NotificationReceived xmppEvent);
}
