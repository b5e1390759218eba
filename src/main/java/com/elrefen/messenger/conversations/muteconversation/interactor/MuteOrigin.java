package com.elrefen.messenger.conversations.muteconversation.interactor;

/** Where the user muted a conversation from; type is what an intent extra carries. */
public enum MuteOrigin {
    RECENTS(0), CONVERSATION(1), GROUP_PROFILE(2), NOTIFICATION(3), UNKNOWN(-1);

    public final int type;

    MuteOrigin(int type) {
        this.type = type;
    }
}
