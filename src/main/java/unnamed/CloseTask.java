/*
 * Stops a connection session on the executor rather than on the caller's thread. accept() stores a
 * non-null session and submits this job, and run() then stops the streamer and the quality filter,
 * in that order.
 */
package unnamed;

public final class CloseTask extends Job implements FilterConsumer {
    private final JobExecutor taskRunner;
    private ConnectionSession session;

    public CloseTask(JobExecutor taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public final void accept(ConnectionSession connectionSession) {
        // A null session is ignored and nothing is scheduled.
        if (connectionSession != null) {
            this.session = connectionSession;
            this.taskRunner.execute(this);
        }
    }

    @Override
    public final void run() {
        // The streamer stops first, so the filter stops after the streamer.
        this.session.connection.stop();
        this.session.monitor.stop();
    }
}
