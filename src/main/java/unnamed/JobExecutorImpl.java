package unnamed;

/** Runs each job through the task runner, with the config its holder gives. */
public final class JobExecutorImpl implements JobExecutor {
    private final ConfigHolder2 configHolder;
    private final TaskRunner taskRunner;

    public JobExecutorImpl(ConfigHolder2 configHolder, TaskRunner taskRunner) {
        this.configHolder = configHolder;
        this.taskRunner = taskRunner;
    }

    @Override
    public void execute(Job job) {
        taskRunner.postRunnableLegacy(job, configHolder.jobConfig);
    }
}
