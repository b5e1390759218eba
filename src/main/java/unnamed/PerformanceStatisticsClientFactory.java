/*
 * Builds PerformanceStatisticsClient instances for injection. On each get() call it pulls both the
 * StatisticsApi and the SystemUtils from their providers, so every call returns a new client.
 * Unlike several sibling factories, it has a public constructor and no static create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.util.SystemUtils;

public final class PerformanceStatisticsClientFactory implements Factory<PerformanceStatisticsClient> {
    private final Provider<StatisticsApi> contextProvider;
    private final Provider<SystemUtils> systemUtilsProvider;

    public PerformanceStatisticsClientFactory(Provider<StatisticsApi> contextProvider, Provider<SystemUtils> systemUtilsProvider) {
        this.contextProvider = contextProvider;
        this.systemUtilsProvider = systemUtilsProvider;
    }

    @Override
    public final PerformanceStatisticsClient get() {
        Provider<StatisticsApi> contextProvider = this.contextProvider;
        Provider<SystemUtils> systemUtilsProvider = this.systemUtilsProvider;
        return new PerformanceStatisticsClient(contextProvider.get(), systemUtilsProvider.get());
    }
}
