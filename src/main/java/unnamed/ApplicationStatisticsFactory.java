/*
 * Dagger factory that builds an ApplicationStatistics from four providers. Each get call creates a
 * new instance and takes the clock, storage and dispatcher at that moment, while the task runner
 * stays wrapped so it is resolved only when first needed. The constructor registers with the
 * dispatcher, so every instance built here is registered.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationStatisticsFactory implements Factory<ApplicationStatistics> {
    private final Provider<Clock> contextProvider;
    private final Provider<EventStatsStorage> storageProvider;
    private final Provider<TaskRunner> jobDispatcherProvider;
    private final Provider<StatisticsDispatcher> listenerRegistryProvider;

    private ApplicationStatisticsFactory(Provider<Clock> contextProvider, Provider<EventStatsStorage> storageProvider, Provider<TaskRunner> jobDispatcherProvider, Provider<StatisticsDispatcher> listenerRegistryProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
    }

    public static ApplicationStatisticsFactory create(Provider<Clock> contextProvider, Provider<EventStatsStorage> storageProvider, Provider<TaskRunner> jobDispatcherProvider, Provider<StatisticsDispatcher> listenerRegistryProvider) {
        return new ApplicationStatisticsFactory(contextProvider, storageProvider, jobDispatcherProvider, listenerRegistryProvider);
    }

    @Override
    public ApplicationStatistics get() {
        // DoubleCheck.lazy resolves the task runner at most once per instance, at the first
        // scheduled save, and reuses it afterwards.
        return new ApplicationStatistics(this.contextProvider.get(), this.storageProvider.get(), DoubleCheck.lazy(this.jobDispatcherProvider), this.listenerRegistryProvider.get());
    }
}
