/*
 * Forwards dialog requests to CarrierSelectionDialog through a TaskRunner, so report returns after
 * queuing and the dialog is shown whenever the runner executes the task.
 */
package unnamed;

public final class ThreadedReporter {
    private final CarrierSelectionDialog dialog;
    private final TaskRunner taskRunner;

    public ThreadedReporter(CarrierSelectionDialog dialog, TaskRunner taskRunner) {
        this.dialog = dialog;
        this.taskRunner = taskRunner;
    }

    private void sendReport(String title, String message, String positiveBtnString, int length, ValueAction<String> action) {
        dialog.showDialog(title, message, positiveBtnString, length, action);
    }

    public final void report(String title, String message, String positiveBtnString, int length, ValueAction<String> action) {
        // All five arguments are captured by the lambda and reach showDialog unchanged.
        taskRunner.post(() -> {
            sendReport(title, message, positiveBtnString, length, action);
        });
    }
}
