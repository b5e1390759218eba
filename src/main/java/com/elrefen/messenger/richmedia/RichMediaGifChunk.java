package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * An animated gif by its url, and the url of its still preview.
 */
public class RichMediaGifChunk extends RichMediaChunk {
    public String url;
    public String previewUrl;

    public RichMediaGifChunk(String url, String previewUrl) {
        this.url = url;
        this.previewUrl = previewUrl;
    }

    @Override
    public String getType() {
        return "gif";
    }
}
