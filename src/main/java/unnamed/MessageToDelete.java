package unnamed;

import com.elrefen.chat.conversation.AuthorType;

/** One message of a deletion request, told by its timestamp and author. */
public final class MessageToDelete {
    public final String timestamp;
    public final String authorId;
    public final AuthorType authorType;

    public MessageToDelete(String timestamp, String authorId, AuthorType authorType) {
        this.timestamp = timestamp;
        this.authorId = authorId;
        this.authorType = authorType;
    }
}
