package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A link into the store with the text shown for it.
 */
public class RichMediaTuStoreChunk extends RichMediaChunk {
    public String text;
    public String url;

    @Override
    public String getType() {
        return "tustore";
    }
}
