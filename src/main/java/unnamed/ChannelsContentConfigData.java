package unnamed;

/** The channels' content setting of the session (ChannelsContentConfigMapperKt): whether it is on. */
public final class ChannelsContentConfigData {
    public final boolean contentConfig;

    public ChannelsContentConfigData(boolean contentConfig) {
        this.contentConfig = contentConfig;
    }
}
