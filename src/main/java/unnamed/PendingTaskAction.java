package unnamed;

/**
 * One pending task's work; it tells the listener when the task is complete.
 */
public interface PendingTaskAction {
    void run(TaskCompletionListener taskCompletionListener);
}
