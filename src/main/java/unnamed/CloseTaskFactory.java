/*
 * Supplies Dagger with a new CloseTask on each get(). The task is bound to whatever JobExecutor
 * the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloseTaskFactory implements Factory<CloseTask> {
    private final Provider<JobExecutor> jobExecutorProvider;

    private CloseTaskFactory(Provider<JobExecutor> jobExecutorProvider) {
        this.jobExecutorProvider = jobExecutorProvider;
    }

    /**
     * The constructor is private, so this is the way to build the factory.
     */
    public static CloseTaskFactory create(Provider<JobExecutor> jobExecutorProvider) {
        return new CloseTaskFactory(jobExecutorProvider);
    }

    @Override
    public final CloseTask get() {
        // The executor is fetched on every call, not once at construction.
        JobExecutor executor = jobExecutorProvider.get();
        return new CloseTask(executor);
    }
}
