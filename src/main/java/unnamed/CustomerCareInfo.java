package unnamed;

import com.elrefen.chat.conversation.ConversationId;

/** A customer-care conversation's id and picture, for a conversation that a broadcast jid opens. */
public final class CustomerCareInfo {

    public final ConversationId conversationId;
    public final String avatarUrl;

    public CustomerCareInfo(ConversationId conversationId, String avatarUrl) {
        this.conversationId = conversationId;
        this.avatarUrl = avatarUrl;
    }
}
