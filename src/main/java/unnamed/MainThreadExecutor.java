/*
 * Hands each Runnable to the dispatcher's post method, which, unlike the other executors' call,
 * takes no JobConfig. The dispatcher is resolved lazily on the first execute.
 */
package unnamed;

import dagger.Lazy;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Lazy<JobDispatcher> jobManagerProvider;

    public MainThreadExecutor(Lazy<JobDispatcher> jobManagerProvider) {
        this.jobManagerProvider = jobManagerProvider;
    }

    @Override
    public final void execute(Runnable command) {
        this.jobManagerProvider.get().post(command);
    }
}
