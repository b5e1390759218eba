package com.elrefen.messenger.notifications;

import com.elrefen.core.push.PushNotification;

import unnamed.EventHandler;

public interface NotificationManager {

    /**
     * Kinds of notification; MALFORMED is a separate value from OTHER.
     */
    enum Category {
        CHAT,
        TRANSACTIONAL,
        VOIP,
        OTHER,
        MALFORMED
    }

    /**
     * Post a new notification
     *
     * @param message message to post
     */
    @EventHandler
    void postNewNotification(PushNotification message);
}
