/*
 * Reports four connection lifecycle events and exposes retry, backoff, queue and connection-type
 * values.
 */
package unnamed;

public interface ChatConnectionListener {
    void onConnectionStarted();
    void onConnectionEstablished();
    void onConnectionLost();
    void onConnectionClosed();

    int getRetryCount();
    int getMaxRetries();
    int getBackoffDelay();

    int getQueuedMessageCount();

    int getConnectionType();
    void setConnectionType(int connectionType);
}
