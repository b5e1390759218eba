/*
 * Single-method callback that receives a ChatStateListener.
 */
package unnamed;

public interface ChangeHandler {

	void onChange(ChatStateListener listener);
}
