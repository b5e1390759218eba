package unnamed;

/**
 * Can only be obtained through create(). Each get() returns a new client.
 */
public final class SessionStatisticsClientFactory implements mdq<SessionStatisticsClient> {
    private final mlg<StatisticsApi> contextProvider;

    private SessionStatisticsClientFactory(mlg<StatisticsApi> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SessionStatisticsClientFactory create(mlg<StatisticsApi> contextProvider) {
        return new SessionStatisticsClientFactory(contextProvider);
    }

    @Override
    public final SessionStatisticsClient get() {
        return new SessionStatisticsClient(this.contextProvider.get());
    }
}
