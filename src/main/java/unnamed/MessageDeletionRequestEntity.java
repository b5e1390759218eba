package unnamed;

import java.util.List;

/** A deletion request as MessageDeletionRequestDiskStorage keeps it under its identifier. */
public final class MessageDeletionRequestEntity {
    public final List<ConversationMessagesEntity> conversations;

    public MessageDeletionRequestEntity(List<ConversationMessagesEntity> conversations) {
        this.conversations = conversations;
    }
}
