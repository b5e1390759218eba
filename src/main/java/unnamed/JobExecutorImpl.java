package unnamed;

/**
 * Runs each job through the task runner, with the job's own options or else the config its holder
 * gives, and tells the job when running it failed.
 */
public final class JobExecutorImpl implements JobExecutor {
    private final JobConfigHolder configHolder;
    private final TaskRunner taskRunner;

    public JobExecutorImpl(JobConfigHolder configHolder, TaskRunner taskRunner) {
        this.configHolder = configHolder;
        this.taskRunner = taskRunner;
    }

    @Override
    public void execute(Job job) {
        JobOptions options = job.getOptions();
        taskRunner.postRunnableLegacy(job, options == null ? configHolder.jobConfig : options.toConfig())
                .onFail(job::onError);
    }
}
