/*
 * Single query reporting whether a connection is currently established.
 */
package unnamed;

public interface ConnectionStatus {
    boolean isConnected();
}
