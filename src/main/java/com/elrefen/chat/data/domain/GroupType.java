package com.elrefen.chat.data.domain;

import java.util.Locale;

/**
 * The kind of a group conversation: an ordinary group whose members all write (VANILLA), or a
 * channel. The chat's data, its rich-media events and its XMPP requests all name it by this type.
 */
public enum GroupType {
    VANILLA,
    CHANNEL;

    /** The value of the group-type attribute of XMPP requests: "vanilla" or "channel". */
    public String getGroupTypeValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
