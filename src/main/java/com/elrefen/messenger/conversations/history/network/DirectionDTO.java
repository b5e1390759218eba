package com.elrefen.messenger.conversations.history.network;

/** Which way a conversation's history is fetched from its cursor: the older messages or the newer ones. */
public enum DirectionDTO {
    OLDER,
    NEWER
}
