/*
 * Single-method callback that receives a ChatStateListener.
 */
package unnamed;

public interface ChangeListener {

	void onChange(ChatStateListener listener);
}
