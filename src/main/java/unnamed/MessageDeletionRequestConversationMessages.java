package unnamed;

import com.elrefen.xmpp.data.Jid;

import java.util.List;

/** The messages a deletion request removes from one conversation, with the conversation's last edition time. */
public final class MessageDeletionRequestConversationMessages {
    public final Jid jid;
    public final String lastEditionTimestamp;
    public final List<MessageToDelete> messages;

    public MessageDeletionRequestConversationMessages(Jid jid, String lastEditionTimestamp, List<MessageToDelete> messages) {
        this.jid = jid;
        this.lastEditionTimestamp = lastEditionTimestamp;
        this.messages = messages;
    }
}
