package com.elrefen.directline.api;

/**
 * What the Direct Line socket reports besides the bot's activity sets.
 */
public enum SocketEvent {
    SOCKET_OPENED,
    SOCKET_CLIENT_ERROR,
    SOCKET_ERROR,
    SOCKET_DISCONNECTED,
    SOCKET_INVALID_TOKEN
}
