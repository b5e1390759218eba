/*
 * Records one analytics event that spans a chat connection up to its disconnection, and tags it
 * with the network type at both ends. onChatConnected starts the event and logs the connect-time
 * type once per session. onChatDisconnected logs the disconnect-time type, sends the event and
 * resets both flags, but only after a connect was seen. Both public methods are synchronized, so
 * each flag check and its tracker calls run as one step.
 */
package unnamed;

import com.elrefen.messenger.util.SystemUtils;

public final class ChatConnectivityTracker {

    private static final String CHAT_CONNECTED_AND_DISCONNECTED = "EVENT_CHAT_CONNECTED_AND_DISCONNECTED";
    private static final String ATTR_ON_CONNECT = "connectivity_type_on_connect";
    private static final String ATTR_ON_DISCONNECT = "connectivity_type_on_disconnect";

    private final PowerTracker<ConversationEvent> eventTracker;
    private final SystemUtils systemUtils;

    private volatile boolean chatConnected;
    private volatile boolean connectivityTypeLogged;

    public ChatConnectivityTracker(PowerTracker<ConversationEvent> eventTracker, SystemUtils systemUtils) {
        this.eventTracker = eventTracker;
        this.systemUtils = systemUtils;
    }

    public synchronized void onChatConnected() {
        chatConnected = true;
        eventTracker.startWithoutOverride(CHAT_CONNECTED_AND_DISCONNECTED);
        // Repeated connects before a disconnect log the connect-time type only for the first of
        // them.
        if (!connectivityTypeLogged) {
            logConnectivityType(ATTR_ON_CONNECT);
            connectivityTypeLogged = true;
        }
    }

    public synchronized void onChatDisconnected() {
        // A disconnect with no earlier connect is ignored, so no event is sent.
        if (chatConnected) {
            logConnectivityType(ATTR_ON_DISCONNECT);
            eventTracker.send(CHAT_CONNECTED_AND_DISCONNECTED);
            chatConnected = false;
            // Clearing this lets the next connect log its type again.
            connectivityTypeLogged = false;
        }
    }

    private void logConnectivityType(String typeOfLog) {
        // The enum's ordinal is recorded, so reordering the connection type enum changes the
        // logged numbers.
        int connectivityType = systemUtils.getConnectionType().ordinal();
        eventTracker.doStart(CHAT_CONNECTED_AND_DISCONNECTED, typeOfLog, connectivityType);
    }
}
