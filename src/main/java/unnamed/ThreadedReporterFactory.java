package unnamed;

/**
 * Creates a ThreadedReporter for the dialog and runner providers.
 */
public final class ThreadedReporterFactory implements InstanceFactory<ThreadedReporter> {
    private final InstanceProvider<CarrierSelectionDialog> dialogProvider;

    private final InstanceProvider<TaskRunner> taskRunnerProvider;

    private ThreadedReporterFactory(InstanceProvider<CarrierSelectionDialog> dialogProvider, InstanceProvider<TaskRunner> taskRunnerProvider) {
        this.dialogProvider = dialogProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    public static ThreadedReporterFactory create(InstanceProvider<CarrierSelectionDialog> dialogProvider, InstanceProvider<TaskRunner> taskRunnerProvider) {
        return new ThreadedReporterFactory(dialogProvider, taskRunnerProvider);
    }

    /**
     * Each call builds a new reporter, fetching the dialog and the runner from their providers at
     * that time.
     */
    @Override
    public final ThreadedReporter get() {
        return new ThreadedReporter(this.dialogProvider.get(), this.taskRunnerProvider.get());
    }
}
