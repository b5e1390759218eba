package com.elrefen.xmpp.extensions.neuralyzer;

/**
 * Command on the bus: tell the server that the user has seen the notifications.
 */
public final class SendNotificationsSeen {
}
