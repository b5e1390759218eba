/*
 * Holds one ChannelsConfigRepository as a public final field, set once at construction.
 */
package unnamed;

public final class ChannelsRepositoryConfigHolder {
    public final ChannelsConfigRepository channelsConfigRepository;

    public ChannelsRepositoryConfigHolder(ChannelsConfigRepository channelsConfigRepository) {
        this.channelsConfigRepository = channelsConfigRepository;
    }
}
