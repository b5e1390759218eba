/*
 * Builds ThreadedReporter instances from a dialog provider and a task runner provider, resolving
 * neither until get is called.
 */
package unnamed;

import javax.inject.Provider;

public final class ThreadedReporterFactory implements InstanceFactory<ThreadedReporter> {
    private final Provider<CarrierSelectionDialog> dialogProvider;

    private final Provider<TaskRunner> taskRunnerProvider;

    private ThreadedReporterFactory(Provider<CarrierSelectionDialog> dialogProvider, Provider<TaskRunner> taskRunnerProvider) {
        this.dialogProvider = dialogProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    public static ThreadedReporterFactory create(Provider<CarrierSelectionDialog> dialogProvider, Provider<TaskRunner> taskRunnerProvider) {
        return new ThreadedReporterFactory(dialogProvider, taskRunnerProvider);
    }

    @Override
    public final ThreadedReporter get() {
        // Each call makes a new reporter and asks both providers again; whether two reporters
        // share a dialog or runner is up to the providers.
        return new ThreadedReporter(this.dialogProvider.get(), this.taskRunnerProvider.get());
    }
}
