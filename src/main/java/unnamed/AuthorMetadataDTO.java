package unnamed;

/** An author's metadata as the chat server gives it (getMetadata): its name and avatar. */
public final class AuthorMetadataDTO {
    public String name;
    public AvatarDTO avatar;
}
