package unnamed;

import com.elrefen.xmpp.data.Jid;

/**
 * The server's answer to a message deletion for one conversation: whether all of it went, whether
 * the conversation must be loaded again, and its new last edition timestamp.
 */
public final class MessageDeletionConversationsResponse {
    public final Jid jid;
    public final boolean deleteAll;
    public final boolean refreshConversation;
    public final String lastEditionTimestamp;

    public MessageDeletionConversationsResponse(Jid jid, boolean deleteAll, boolean refreshConversation, String lastEditionTimestamp) {
        this.jid = jid;
        this.deleteAll = deleteAll;
        this.refreshConversation = refreshConversation;
        this.lastEditionTimestamp = lastEditionTimestamp;
    }
}
