package unnamed;

/** A message of a stored deletion request, as MessageDeletionRequestDiskStorage writes it with Gson. */
public final class MessageEntity {
    public final String timestamp;
    public final String authorId;
    public final String authorType;

    public MessageEntity(String timestamp, String authorId, String authorType) {
        this.timestamp = timestamp;
        this.authorId = authorId;
        this.authorType = authorType;
    }
}
