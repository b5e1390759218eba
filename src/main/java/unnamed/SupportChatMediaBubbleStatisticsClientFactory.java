package unnamed;

/**
 * Each get() builds a new client from fresh values of both providers.
 */
public final class SupportChatMediaBubbleStatisticsClientFactory implements mdq<SupportChatMediaBubbleStatisticsClient> {
    private final mlg<StatisticsApi> contextProvider;
    private final mlg<GetMVNOSessionConfig> eventBusProvider;

    public SupportChatMediaBubbleStatisticsClientFactory(mlg<StatisticsApi> contextProvider, mlg<GetMVNOSessionConfig> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final SupportChatMediaBubbleStatisticsClient get() {
        return new SupportChatMediaBubbleStatisticsClient(this.contextProvider.get(), this.eventBusProvider.get());
    }
}
