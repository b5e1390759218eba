package unnamed;

/** The keys under which the content (the featured channels) is stored. */
public final class ContentStorageKey extends StorageKey {
    public static final ContentStorageKey CHANNELS = new ContentStorageKey("content_channels");

    private ContentStorageKey(String name) {
        super(name, (byte) 0);
    }
}
