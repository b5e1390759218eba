package unnamed;

/**
 * Can only be obtained through create(). Each get() returns a new client.
 */
public final class TelcoProfileStatisticsClientFactory implements mdq<TelcoProfileStatisticsClient> {
    private final mlg<StatisticsApi> contextProvider;

    private TelcoProfileStatisticsClientFactory(mlg<StatisticsApi> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TelcoProfileStatisticsClientFactory create(mlg<StatisticsApi> contextProvider) {
        return new TelcoProfileStatisticsClientFactory(contextProvider);
    }

    @Override
    public final TelcoProfileStatisticsClient get() {
        return new TelcoProfileStatisticsClient(this.contextProvider.get());
    }
}
