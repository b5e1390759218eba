package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A mention of a user: the name shown and the user's key.
 */
public class RichMediaUserChunk extends RichMediaChunk {
    public String name;
    public String key;

    @Override
    public String getType() {
        return "user";
    }
}
