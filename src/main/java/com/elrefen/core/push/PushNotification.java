/*
 * Holds what a push notification displays: subclasses fill the protected fields, and callers read
 * them through final getters that subclasses cannot override. Each subclass supplies its own alert
 * time, category and content intent through the abstract methods.
 */
package com.elrefen.core.push;

import android.app.PendingIntent;

import com.elrefen.messenger.notifications.NotificationManager;

public abstract class PushNotification {

    protected boolean ongoing;

    protected long timestamp;

    protected int priority;

    protected String title;

    protected String text;

    protected String subText;

    private String tag;

    /**
     * Public and mutable with no getter, unlike the other fields, so any holder can set it
     * directly.
     */
    public boolean silent;

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isOngoing() {
        return ongoing;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getTitle() {
        return title;
    }

    public final String getText() {
        return text;
    }

    public final String getSubText() {
        return subText;
    }

    public final String getTag() {
        return tag;
    }

    public abstract long getAlertTime();

    public abstract NotificationManager.Category getCategory();

    public abstract PendingIntent getContentIntent();
}
