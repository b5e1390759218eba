/*
 * Dagger factory that wraps the TaskRunner from its provider first in a TaskRunnerExecutor and
 * then in an ExecutorConnectionListener.ExecutorHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every get() builds a new ExecutorHolder around a fresh TaskRunnerExecutor, so no instance is shared
 * between calls.
 */
public final class PeerConnectionSettingsFactory implements Factory<ExecutorConnectionListener.ExecutorHolder> {
    private final NoOpBinding module;
    private final Provider<TaskRunner> provider;

    private PeerConnectionSettingsFactory(NoOpBinding module, Provider<TaskRunner> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final ExecutorConnectionListener.ExecutorHolder get() {
        // The provider is asked once per get(); whether successive holders share one TaskRunner
        // depends on what that provider returns.
        TaskRunner taskRunner = provider.get();
        TaskRunnerExecutor taskRunnerExecutor = new TaskRunnerExecutor(taskRunner);
        // The null check runs on a freshly constructed holder, so it cannot fail here.
        return (ExecutorConnectionListener.ExecutorHolder) Preconditions.checkNotNull(new ExecutorConnectionListener.ExecutorHolder(taskRunnerExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PeerConnectionSettingsFactory create(NoOpBinding module, Provider<TaskRunner> provider) {
        return new PeerConnectionSettingsFactory(module, provider);
    }
}
