/*
 * Single-method contract that reports a connection state as a boolean.
 */
package unnamed;

public interface ChatConnectionCheck {

	boolean isConnected();
}
