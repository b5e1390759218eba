/*
 * Callback with a single notification that a request has completed.
 */
package unnamed;

public interface RequestListener {

    void onComplete();
}
