/*
 * Base type for items shown in a conversation list. Each element carries a Type fixed at
 * construction, and subclasses define isSameElement to say whether two elements stand for the same
 * item, which can be looser than equals.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

public abstract class ConversationElement {
    public final Type type;

    public ConversationElement(final Type type) {
        this.type = type;
    }

    public final Type getType() {
        return type;
    }

    /**
     * ConversationMessage matches by id only, while BalanceTransferEventConversationElement
     * requires full equality.
     */
    public abstract boolean isSameElement(ConversationElement other);

    public enum Type {
        TEXT,
        CALL,
        PHOTO,
        PHOTO_TEXT,
        VOICEMAIL,
        PUSH_TO_TALK,
        SOUND_STICKER,
        LOCATION,
        BOT_QUESTION,
        GIF,
        VIDEO,
        VIDEO_CONTENT,
        DOCUMENT,
        MUC,
        SUPPORT_EVENT,
        UNREAD_MARKER,
        DATE,
        REQUEST_BALANCE,
        BALANCE_TRANSFER_EVENT,
        USER_JOINED_GROUP_CHAT_EVENT,
        USER_LEFT_GROUP_CHAT_EVENT,
        USER_BAN_GROUP_CHAT_EVENT,
        USER_INVITED_GROUP_CHAT_EVENT,
        GROUP_NAME_CHANGE_CHAT_EVENT,
        GROUP_AVATAR_CHANGE_CHAT_EVENT,
        GROUP_CREATED_CHAT_EVENT,
        UNKNOWN_CHAT_EVENT
    }
}
