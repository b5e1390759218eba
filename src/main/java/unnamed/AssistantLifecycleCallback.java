/*
 * Two callbacks, one for when hiding happens and one for when showing happens.
 */
package unnamed;

public interface AssistantLifecycleCallback {
    void onHide();

    void onShow();
}
