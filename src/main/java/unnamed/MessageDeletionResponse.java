package unnamed;

import java.util.List;

/** The server's answer to the message deletion request sent under requestId, per conversation. */
public final class MessageDeletionResponse {
    public final String requestId;
    public final List<MessageDeletionConversationsResponse> conversations;

    public MessageDeletionResponse(String requestId, List<MessageDeletionConversationsResponse> conversations) {
        this.requestId = requestId;
        this.conversations = conversations;
    }
}
