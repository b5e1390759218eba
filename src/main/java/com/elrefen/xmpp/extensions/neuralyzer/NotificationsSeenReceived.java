package com.elrefen.xmpp.extensions.neuralyzer;

/**
 * Event on the bus: the server confirmed that the notifications were seen.
 */
public final class NotificationsSeenReceived {
}
