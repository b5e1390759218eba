/*
 * Defers pausing a chat session: execute() hands this object to the executor instead of pausing
 * directly, and run() is what calls pause() on the session.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

public final class AsyncCommand extends Job implements PauseChatCommand {
    private final JobExecutor executor;
    private final ChatSession worker;

    public AsyncCommand(JobExecutor executor, ChatSession worker) {
        this.executor = executor;
        this.worker = worker;
        // The options are set in the constructor, so they are in place before execute() can submit
        // the job.
        options = new JobOptions(false, JobConfig.Priority.NORMAL);
    }

    @Override
    public final void execute() {
        executor.execute(this);
    }

    @Override
    public final void run() {
        worker.pause();
    }
}
