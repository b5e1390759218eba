/*
 * Callback that receives the padding-free content height of the observed root view after it
 * changes.
 */
package unnamed;

public interface KeyboardHeightListener {
    void onHeightChanged(int height);
}
