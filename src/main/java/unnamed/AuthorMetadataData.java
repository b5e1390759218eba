package unnamed;

/** An author's metadata as the chat's metadata repository holds it. */
public final class AuthorMetadataData {
    public final String name;
    public final String avatarKey;

    public AuthorMetadataData(String name, String avatarKey) {
        this.name = name;
        this.avatarKey = avatarKey;
    }
}
