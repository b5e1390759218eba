package com.elrefen.chat.conversation;

/**
 * The kinds of conversation that the chat screen tells apart, with the number that the
 * conversation ids of each kind begin with (ConversationId.getKindId, the previews' numeric type).
 */
public enum ConversationType {
    INDIVIDUAL(0), MSISDN(6), ALPHANUMERIC(9), GROUP(1), SUPPORT_CHAT(7);

    private final int type;

    ConversationType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    /** The kind of the given number; null for a number that is none of these. */
    public static ConversationType fromType(int type) {
        for (ConversationType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
