package unnamed;

import com.elrefen.messenger.util.SystemUtils;

/**
 * Each get() builds a new client and pulls fresh values from both providers.
 */
public final class PerformanceStatisticsClientFactory implements mdq<PerformanceStatisticsClient> {
    private final mlg<StatisticsApi> contextProvider;
    private final mlg<SystemUtils> systemUtilsProvider;

    public PerformanceStatisticsClientFactory(mlg<StatisticsApi> contextProvider, mlg<SystemUtils> systemUtilsProvider) {
        this.contextProvider = contextProvider;
        this.systemUtilsProvider = systemUtilsProvider;
    }

    @Override
    public final PerformanceStatisticsClient get() {
        mlg<StatisticsApi> contextProvider = this.contextProvider;
        mlg<SystemUtils> systemUtilsProvider = this.systemUtilsProvider;
        return new PerformanceStatisticsClient(contextProvider.get(), systemUtilsProvider.get());
    }
}
