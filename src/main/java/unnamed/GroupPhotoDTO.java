package unnamed;

/** A group's photo as the chat server gives it: its key, address and cover's address. */
public final class GroupPhotoDTO {
    public String key;
    public String url;
    public String coverUrl;
}
