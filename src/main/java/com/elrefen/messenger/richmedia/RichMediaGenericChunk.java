package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * Any chunk of a type this version does not know (its type reads as ""): its text, and a url shown as displayUrl.
 */
public class RichMediaGenericChunk extends RichMediaChunk {
    public String text;
    public String url;
    public String displayUrl;

    @Override
    public String getType() {
        return "";
    }
}
