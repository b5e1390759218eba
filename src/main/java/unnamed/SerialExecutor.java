/*
 * Runs each submitted Runnable through the job dispatcher under JobConfig.SERIAL. The dispatcher
 * sits behind a Lazy, so it is first resolved on the first execute call.
 */
package unnamed;

import dagger.Lazy;

import com.elrefen.commons.concurrent.JobConfig;

import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {
    private final Lazy<JobDispatcher> jobManagerProvider;

    public SerialExecutor(Lazy<JobDispatcher> jobManagerProvider) {
        this.jobManagerProvider = jobManagerProvider;
    }

    @Override
    public final void execute(Runnable command) {
        this.jobManagerProvider.get().postRunnableLegacy(command, JobConfig.SERIAL);
    }
}
