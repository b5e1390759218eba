/*
 * Reports the chat connection's lifecycle state, from UNINITIALIZED through LOGGED, and accepts
 * ConnectionState listeners.
 */
package com.elrefen.chat.provider;

import unnamed.ConnectionState;

public interface ChatStateProvider {
    enum State {
        UNINITIALIZED,
        INITIALIZED,
        CONNECTED,
        LOGGED
    }

    State getState();

    void addListener(ConnectionState connectionState);

    boolean hasPendingState();

    boolean isInitialized();

    boolean isConnected();
}
