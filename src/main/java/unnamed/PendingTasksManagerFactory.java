package unnamed;

import com.elrefen.deferred.DeferredManager;

/**
 * Each get builds a new PendingTasksManager with its own empty task cache.
 */
public final class PendingTasksManagerFactory implements mdq<PendingTasksManager> {
    private final mlg<TaskLookup> lookupProvider;
    private final mlg<Clock> clockProvider;
    private final mlg<PendingTasksApi> apiProvider;
    private final mlg<TimestampStore> refreshStoreProvider;
    private final mlg<TaskRunner> taskRunnerProvider;
    private final mlg<DeferredFactory> deferredFactoryProvider;
    private final mlg<DeferredManager> deferredManagerProvider;

    private PendingTasksManagerFactory(
            mlg<TaskLookup> provider,
            mlg<Clock> provider2,
            mlg<PendingTasksApi> provider3,
            mlg<TimestampStore> provider4,
            mlg<TaskRunner> provider5,
            mlg<DeferredFactory> provider6,
            mlg<DeferredManager> provider7
    ) {
        lookupProvider = provider;
        clockProvider = provider2;
        apiProvider = provider3;
        refreshStoreProvider = provider4;
        taskRunnerProvider = provider5;
        deferredFactoryProvider = provider6;
        deferredManagerProvider = provider7;
    }

    public static PendingTasksManagerFactory create(
            mlg<TaskLookup> provider,
            mlg<Clock> provider2,
            mlg<PendingTasksApi> provider3,
            mlg<TimestampStore> provider4,
            mlg<TaskRunner> provider5,
            mlg<DeferredFactory> provider6,
            mlg<DeferredManager> provider7
    ) {
        return new PendingTasksManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public final PendingTasksManager get() {
        // Providers are read in the constructor's argument order: lookup, clock, API, refresh
        // store, job runner, deferred factory, then deferred manager.
        mlg<TaskLookup> lookupProvider = this.lookupProvider;
        TaskLookup lookup = lookupProvider.get();
        mlg<Clock> provider = clockProvider;
        Clock timeProvider = provider.get();
        mlg<PendingTasksApi> apiProvider = this.apiProvider;
        PendingTasksApi pendingTasksApi = apiProvider.get();
        mlg<TimestampStore> refreshStoreProvider = this.refreshStoreProvider;
        TimestampStore refreshIntervalStore = refreshStoreProvider.get();
        mlg<TaskRunner> provider2 = taskRunnerProvider;
        TaskRunner jobRunner = provider2.get();
        mlg<DeferredFactory> provider3 = deferredFactoryProvider;
        DeferredFactory deferredFactory = provider3.get();
        mlg<DeferredManager> provider4 = deferredManagerProvider;
        return new PendingTasksManager(lookup, timeProvider, pendingTasksApi, refreshIntervalStore, jobRunner, deferredFactory, provider4.get());
    }
}
