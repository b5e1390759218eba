/*
 * Dagger factory for PendingTasksManager. On each get() it reads seven providers (lookup, clock,
 * API, timestamp store, task runner, deferred factory and deferred manager) and passes them in
 * that order to the manager's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class PendingTasksManagerFactory implements Factory<PendingTasksManager> {
    private final Provider<TaskLookup> lookupProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<PendingTasksApi> apiProvider;
    private final Provider<TimestampStore> refreshStoreProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<DeferredManager> deferredManagerProvider;

    /**
     * Private, so instances come only from create(), which keeps the provider order of the
     * manager's constructor.
     */
    private PendingTasksManagerFactory(
            Provider<TaskLookup> provider,
            Provider<Clock> provider2,
            Provider<PendingTasksApi> provider3,
            Provider<TimestampStore> provider4,
            Provider<TaskRunner> provider5,
            Provider<DeferredFactory> provider6,
            Provider<DeferredManager> provider7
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
            Provider<TaskLookup> provider,
            Provider<Clock> provider2,
            Provider<PendingTasksApi> provider3,
            Provider<TimestampStore> provider4,
            Provider<TaskRunner> provider5,
            Provider<DeferredFactory> provider6,
            Provider<DeferredManager> provider7
    ) {
        return new PendingTasksManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public final PendingTasksManager get() {
        // Providers are read one after another, so any provider that builds its value can trigger
        // its own dependency graph here.
        Provider<TaskLookup> lookupProvider = this.lookupProvider;
        TaskLookup lookup = lookupProvider.get();
        Provider<Clock> provider = clockProvider;
        Clock timeProvider = provider.get();
        Provider<PendingTasksApi> apiProvider = this.apiProvider;
        PendingTasksApi pendingTasksApi = apiProvider.get();
        Provider<TimestampStore> refreshStoreProvider = this.refreshStoreProvider;
        TimestampStore refreshIntervalStore = refreshStoreProvider.get();
        Provider<TaskRunner> provider2 = taskRunnerProvider;
        TaskRunner jobRunner = provider2.get();
        Provider<DeferredFactory> provider3 = deferredFactoryProvider;
        DeferredFactory deferredFactory = provider3.get();
        Provider<DeferredManager> provider4 = deferredManagerProvider;
        // Each call builds a new manager with an empty cache and no load under way; loads are
        // shared only as far as the binding is scoped.
        return new PendingTasksManager(lookup, timeProvider, pendingTasksApi, refreshIntervalStore, jobRunner, deferredFactory, provider4.get());
    }
}
