package com.elrefen.messenger.notifications;

import com.elrefen.core.push.PushNotification;

import com.squareup.otto.Subscribe;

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
    @Subscribe
    void postNewNotification(PushNotification message);
}
