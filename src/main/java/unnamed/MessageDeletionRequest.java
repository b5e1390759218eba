package unnamed;

import java.util.List;

/** A request to delete messages from several conversations at once. */
public final class MessageDeletionRequest {
    public final List<MessageDeletionRequestConversationMessages> conversationMessages;

    public MessageDeletionRequest(List<MessageDeletionRequestConversationMessages> conversationMessages) {
        this.conversationMessages = conversationMessages;
    }
}
