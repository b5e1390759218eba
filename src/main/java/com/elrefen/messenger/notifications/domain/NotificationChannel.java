package com.elrefen.messenger.notifications.domain;

import android.app.NotificationManager;

/**
 * The channels the app posts its notifications on, each with its importance and the group it is
 * listed under in the system settings.
 */
public enum NotificationChannel {
    CHAT_INDIVIDUAL("chat_individual", NotificationManager.IMPORTANCE_HIGH, Group.CHATS),
    CHAT_GROUP("chat_group", NotificationManager.IMPORTANCE_HIGH, Group.CHATS),
    TICKETING("ticketing", NotificationManager.IMPORTANCE_DEFAULT, Group.GENERAL),
    MVNO("mvno", NotificationManager.IMPORTANCE_DEFAULT, Group.GENERAL),
    DEFAULT("default", NotificationManager.IMPORTANCE_DEFAULT, Group.GENERAL);

    /** A group of channels in the system settings. */
    public enum Group {
        CHATS("chats"),
        GENERAL("general");

        private final String id;

        Group(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    private final String id;
    private final int importance;
    private final Group group;

    NotificationChannel(String id, int importance, Group group) {
        this.id = id;
        this.importance = importance;
        this.group = group;
    }

    public String getId() {
        return id;
    }

    public int getImportance() {
        return importance;
    }

    public Group getNotificationChannelGroup() {
        return group;
    }
}
