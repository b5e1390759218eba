/*
 * Immutable holder for a chat notification's title, body and content type, the type being one of
 * nine Type values.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.model;

public final class ChatNotificationMessage {
    public final Type type;
    public final String title;
    public final String body;

    /**
     * Arguments come in title, body, type order, unlike the field declarations.
     */
    public ChatNotificationMessage(String title, String body, Type type) {
        this.title = title;
        this.body = body;
        this.type = type;
    }

    public enum Type {
        PHOTO,
        PTT,
        VOICEMAIL,
        VIDEO,
        TEXT,
        MISSEDCALL,
        SOUND_STICKER,
        GIF,
        BALANCE_TRANSFER
    }
}
