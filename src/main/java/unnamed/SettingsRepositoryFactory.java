/*
 * Dagger factory that assembles a SyncedSettingsStore from eight providers: local settings
 * storage, a deferred factory, the sync jobs with and without retry, a task runner, the job event
 * listener, a clock and the debug settings loader. The store's constructor registers the new store
 * with the JobEventListener. Each get therefore adds one more registered store, and each of those
 * stores receives sync events and settles only its own waiting promises.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SyncedSettingsStore on every get() and never caches one.
 */
public final class SettingsRepositoryFactory implements Factory<SyncedSettingsStore> {
    private final Provider<SettingsStorage> storeProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<SyncSettingsWithoutRetry> syncWithoutRetryProvider;
    private final Provider<SyncSettingsWithRetry> syncWithRetryProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<JobEventListener> jobEventListenerProvider;
    /**
     * The clock is passed to the store, which keeps it as its timeProvider.
     */
    private final Provider<Clock> clockProvider;
    private final Provider<DebugSettingsLoader> debugSettingsLoaderProvider;

    private SettingsRepositoryFactory(Provider<SettingsStorage> storeProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<SyncSettingsWithoutRetry> syncWithoutRetryProvider, Provider<SyncSettingsWithRetry> syncWithRetryProvider, Provider<TaskRunner> taskRunnerProvider, Provider<JobEventListener> jobEventListenerProvider, Provider<Clock> clockProvider, Provider<DebugSettingsLoader> debugSettingsLoaderProvider) {
        this.storeProvider = storeProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.syncWithoutRetryProvider = syncWithoutRetryProvider;
        this.syncWithRetryProvider = syncWithRetryProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.jobEventListenerProvider = jobEventListenerProvider;
        this.clockProvider = clockProvider;
        this.debugSettingsLoaderProvider = debugSettingsLoaderProvider;
    }

    public static SettingsRepositoryFactory create(Provider<SettingsStorage> storeProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<SyncSettingsWithoutRetry> syncWithoutRetryProvider, Provider<SyncSettingsWithRetry> syncWithRetryProvider, Provider<TaskRunner> taskRunnerProvider, Provider<JobEventListener> jobEventListenerProvider, Provider<Clock> clockProvider, Provider<DebugSettingsLoader> debugSettingsLoaderProvider) {
        return new SettingsRepositoryFactory(storeProvider, deferredFactoryProvider, syncWithoutRetryProvider, syncWithRetryProvider, taskRunnerProvider, jobEventListenerProvider, clockProvider, debugSettingsLoaderProvider);
    }

    @Override
    public final SyncedSettingsStore get() {
        // The providers are copied into locals first, which gives the same result as reading the
        // fields directly.
        Provider<SettingsStorage> storeProvider = this.storeProvider;
        Provider<DeferredFactory> deferredFactoryProvider = this.deferredFactoryProvider;
        Provider<SyncSettingsWithoutRetry> syncWithoutRetryProvider = this.syncWithoutRetryProvider;
        Provider<SyncSettingsWithRetry> syncWithRetryProvider = this.syncWithRetryProvider;
        Provider<TaskRunner> taskRunnerProvider = this.taskRunnerProvider;
        Provider<JobEventListener> jobEventListenerProvider = this.jobEventListenerProvider;
        Provider<Clock> clockProvider = this.clockProvider;
        Provider<DebugSettingsLoader> debugSettingsLoaderProvider = this.debugSettingsLoaderProvider;
        // Each provider is called once per get, left to right, and its value goes to the matching
        // constructor parameter in the same order. If the order of the two sync jobs is changed
        // here, it must change in the constructor too. Two calls to get leave two separate stores
        // subscribed to the same listener.
        return new SyncedSettingsStore(storeProvider.get(), deferredFactoryProvider.get(), syncWithoutRetryProvider.get(), syncWithRetryProvider.get(), taskRunnerProvider.get(), jobEventListenerProvider.get(), clockProvider.get(), debugSettingsLoaderProvider.get());
    }
}
