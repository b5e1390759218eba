/*
 * Supplies the ping rate and the connection, and receives pong notifications.
 */
package unnamed;

import org.jivesoftware.smack.XMPPConnection;

public interface PingHost {
    PingRate getPingRate();
    void onPongReceived();
    XMPPConnection getConnection();
}
