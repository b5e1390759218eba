package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.AuthorType;

/**
 * Who wrote a chat message: the author's id (a username or an MSISDN, by authorType) and the
 * name the server gave with the message, when it gave one.
 */
public final class MessageAuthor {
    public final String authorId;
    public final AuthorType authorType;
    private final Optional<String> optionalName;

    public MessageAuthor(String authorId, AuthorType authorType, Optional<String> optionalName) {
        this.authorId = authorId;
        this.authorType = authorType;
        this.optionalName = optionalName;
    }

    public MessageAuthor(String authorId, AuthorType authorType, String name) {
        this(authorId, authorType, Optional.ofNullable(name));
    }

    public MessageAuthor(String authorId, AuthorType authorType) {
        this(authorId, authorType, Optional.<String>empty());
    }

    /** An author with no name. */
    public MessageAuthor(String authorId, AuthorType authorType, byte unused) {
        this(authorId, authorType);
    }

    public Optional<String> getOptionalName() {
        return optionalName;
    }
}
