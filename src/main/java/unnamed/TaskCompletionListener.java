/*
 * Callback invoked when a TaskAction finishes.
 */
package unnamed;

public interface TaskCompletionListener {
    void onComplete();
}
