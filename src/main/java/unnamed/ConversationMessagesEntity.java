package unnamed;

import java.util.List;

/** One conversation of a stored deletion request: its jid as text, its last edition time and its messages. */
public final class ConversationMessagesEntity {
    public final String conversationJid;
    public final String lastEditionTimestamp;
    public final List<MessageEntity> messages;

    public ConversationMessagesEntity(String conversationJid, String lastEditionTimestamp, List<MessageEntity> messages) {
        this.conversationJid = conversationJid;
        this.lastEditionTimestamp = lastEditionTimestamp;
        this.messages = messages;
    }
}
