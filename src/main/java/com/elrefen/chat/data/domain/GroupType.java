package com.elrefen.chat.data.domain;

/**
 * The kind of a group conversation: an ordinary group whose members all write (VANILLA), or a
 * channel.
 */
public enum GroupType {
    VANILLA,
    CHANNEL
}
