package unnamed;

/** An author of chat messages that is not a contact (a bot): its name and the key of its avatar. */
public final class AuthorMetadata {
    public final String name;
    public final String avatarKey;

    public AuthorMetadata(String name, String avatarKey) {
        this.name = name;
        this.avatarKey = avatarKey;
    }
}
