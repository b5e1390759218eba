package com.elrefen.messenger.notifications.interactivenotifications.stat;

import com.elrefen.chat.conversation.ConversationId;

import java.io.Serializable;
import java.util.Locale;

/**
 * What the statistics learn of a notification: what the user did with it, from which part of it,
 * for which conversation. It travels in the notification's intents.
 */
public final class DataToTrack implements Serializable {
    public enum Action {
        SHOWN,
        DISMISS,
        REPLY,
        READ,
        LISTEN_PTT,
        MUTE
    }

    /** The part of the notification the action comes from. */
    public enum Origin {
        MAIN,
        PRIMARY,
        SECONDARY
    }

    public Action action;
    /** The origin's name in lowercase; null when the action comes from no part in particular. */
    public String origin;
    public String notificationType;
    public ConversationId conversationId;

    public static DataToTrack create() {
        return new DataToTrack();
    }

    public static DataToTrack create(Origin origin, ConversationId conversationId) {
        DataToTrack data = new DataToTrack();
        data.origin = origin.name().toLowerCase(Locale.ROOT);
        data.conversationId = conversationId;
        return data;
    }

    public static DataToTrack forOrigin(Origin origin, ConversationId conversationId) {
        return create(origin, conversationId);
    }

    /** For a conversation, from no part of the notification in particular (its dismissal). */
    public static DataToTrack forConversation(ConversationId conversationId) {
        DataToTrack data = new DataToTrack();
        data.conversationId = conversationId;
        return data;
    }
}
