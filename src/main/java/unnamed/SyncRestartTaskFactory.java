/*
 * Factory that builds a new SyncRestartTask on each get, using one executor, deferred factory and
 * restarter taken from its providers. SyncProviderFactory hands that task to dependency injection
 * as the VoidCallback, so every lookup through it gets a separate task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncRestartTaskFactory implements Factory<SyncRestartTask> {
    private final Provider<JobExecutor> contextProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<SyncLifecycle> restarterProvider;

    public SyncRestartTaskFactory(Provider<JobExecutor> contextProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<SyncLifecycle> restarterProvider) {
        this.contextProvider = contextProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.restarterProvider = restarterProvider;
    }

    @Override
    public final SyncRestartTask get() {
        return new SyncRestartTask(this.contextProvider.get(), this.deferredFactoryProvider.get(), this.restarterProvider.get());
    }
}
