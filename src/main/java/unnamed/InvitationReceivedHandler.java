package unnamed;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.xmpp.XmppEvent;

/**
 * Holds what the session needs to take a room invitation in: the conversations, where the room's
 * conversation is made when none is known, and the chat API that asks for the room's data.
 */
public final class InvitationReceivedHandler {
    public final ChatConversationRepository conversationDataProvider;
    public final ChatApi chatApi;

    public InvitationReceivedHandler(ChatConversationRepository conversationDataProvider, ChatApi chatApi) {
        this.conversationDataProvider = conversationDataProvider;
        this.chatApi = chatApi;
    }

    /** The conversation an invitation opens: the invited room's, by its jid. */
    public static ConversationDraft createConversationDataFrom(XmppEvent.InvitationReceived received) {
        return new ConversationDraft(received.roomJid);
    }
}
