/*
 * Runs an action and reports its end through the given listener.
 */
package unnamed;

public interface TaskAction {
    void run(TaskCompletionListener taskCompletionListener);
}
