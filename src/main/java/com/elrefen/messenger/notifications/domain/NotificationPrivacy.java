package com.elrefen.messenger.notifications.domain;

import android.app.Notification;

/**
 * How much of a notification the lock screen shows.
 */
public enum NotificationPrivacy {
    PUBLIC(Notification.VISIBILITY_PUBLIC),
    PRIVATE(Notification.VISIBILITY_PRIVATE),
    SECRET(Notification.VISIBILITY_SECRET);

    private final int visibility;

    NotificationPrivacy(int visibility) {
        this.visibility = visibility;
    }

    /** The Notification.VISIBILITY_* value. */
    public int toVisibility() {
        return visibility;
    }
}
