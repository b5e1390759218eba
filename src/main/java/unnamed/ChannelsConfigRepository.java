package unnamed;

/** The channels' content settings, kept in their storage (SaveChannelsContentConfig writes them). */
public final class ChannelsConfigRepository {
    public final ChannelsConfigStorage storage;

    public ChannelsConfigRepository(ChannelsConfigStorage storage) {
        this.storage = storage;
    }
}
