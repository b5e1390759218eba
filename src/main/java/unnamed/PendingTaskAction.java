package unnamed;

/**
 * One pending task's work; it tells the listener when the task is complete.
 */
public interface PendingTaskAction extends TaskAction {
    void run(TaskCompletionListener taskCompletionListener);
}
