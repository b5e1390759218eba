package com.elrefen.messenger.richmedia;

/**
 * A call over the phone network.
 */
public class RichMediaGSMCallChunk extends RichMediaBaseCallChunk {
    @Override
    public String getType() {
        return "gsmcall";
    }
}
