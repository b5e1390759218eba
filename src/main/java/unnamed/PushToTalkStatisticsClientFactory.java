package unnamed;

/**
 * Can only be obtained through create(). Each get() returns a new client.
 */
public final class PushToTalkStatisticsClientFactory implements mdq<PushToTalkStatisticsClient> {
    private final mlg<StatisticsApi> contextProvider;

    private PushToTalkStatisticsClientFactory(mlg<StatisticsApi> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PushToTalkStatisticsClientFactory create(mlg<StatisticsApi> contextProvider) {
        return new PushToTalkStatisticsClientFactory(contextProvider);
    }

    @Override
    public final PushToTalkStatisticsClient get() {
        return new PushToTalkStatisticsClient(this.contextProvider.get());
    }
}
