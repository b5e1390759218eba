package unnamed;

/**
 * One more name for the thread choice of {@link ActionRunner} (its nested names are
 * ActionRunner's); tasks also hand it jobs to run on that thread.
 */
public interface ExecutionContext extends ActionRunner, JobExecutor {
    @Override
    default void execute(Job job) {
        run(job);
    }
}
