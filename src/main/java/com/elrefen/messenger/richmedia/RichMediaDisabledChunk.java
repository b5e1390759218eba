package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A chunk whose feature is turned off: only its text is shown.
 */
public class RichMediaDisabledChunk extends RichMediaChunk {
    public String text;

    @Override
    public String getType() {
        return "disabled";
    }
}
