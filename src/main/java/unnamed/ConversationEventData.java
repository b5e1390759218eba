/*
 * Mutable carrier for one conversation event's id, text, rich text, timestamp and key, paired with
 * a file message sender that is fixed at construction.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public final class ConversationEventData {
    public ConversationId conversationId;
    public String body;
    public String richBody;
    public String timestamp;
    public String key;
    public final FileMessageSender fileMessageSender;

    public ConversationEventData(final FileMessageSender fileMessageSender) {
        this.fileMessageSender = fileMessageSender;
    }
}
