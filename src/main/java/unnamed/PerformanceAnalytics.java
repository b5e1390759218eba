package unnamed;

/** The app's measurements as AccountSectionLoadingTimeEvent reports them: through the analytics tracker. */
public final class PerformanceAnalytics {
    public final AnalyticsTracker statisticsApi;

    public PerformanceAnalytics(AnalyticsTracker statisticsApi) {
        this.statisticsApi = statisticsApi;
    }
}
