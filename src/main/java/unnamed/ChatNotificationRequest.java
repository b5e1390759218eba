/*
 * Holds, in final fields, what one chat notification needs: the conversation, the peer's Jid
 * (ShowNotificationAction derives the notification id from its hash), a title and a body.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

public final class ChatNotificationRequest {
    public final ConversationId conversationId;
    public final Jid jid;
    public final String title;
    public final String body;

    public ChatNotificationRequest(ConversationId conversationId, Jid jid, String title, String body) {
        this.conversationId = conversationId;
        this.jid = jid;
        this.title = title;
        this.body = body;
    }
}
