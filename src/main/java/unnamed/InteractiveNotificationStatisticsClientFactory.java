package unnamed;

public final class InteractiveNotificationStatisticsClientFactory implements mdq<InteractiveNotificationStatisticsClient> {
    private mlg<StatisticsApi> contextProvider;

    /**
     * Builds a client straight from the given api, without going through a provider.
     */
    public static InteractiveNotificationStatisticsClient create(StatisticsApi statisticsApi) {
        return new InteractiveNotificationStatisticsClient(statisticsApi);
    }

    @Override
    public final InteractiveNotificationStatisticsClient get() {
        mlg<StatisticsApi> contextProvider = this.contextProvider;
        return new InteractiveNotificationStatisticsClient(contextProvider.get());
    }
}
