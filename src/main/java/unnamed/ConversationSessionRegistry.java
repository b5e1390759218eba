package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

/**
 * The chat session's conversations as the screens open, read, mute and close them; a conversation
 * comes as the chat screen's view of it (null when there is none).
 */
public interface ConversationSessionRegistry {
    ConversationWrapper getSession(ConversationId conversationId);

    ConversationWrapper getSessionByJid(Jid jid);

    ConversationWrapper getSessionFor(ConversationId conversationId, Jid jid);

    ConversationWrapper getSessionsByJids(Jid... jids);

    boolean isActive(ConversationId conversationId);

    void markAsRead(ConversationId conversationId);

    void setMuted(ConversationId conversationId, boolean muted);

    void closeConversation(ConversationId conversationId);
}
