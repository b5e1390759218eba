package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A web link with the text it shows and an optional preview image.
 */
public class RichMediaLinkChunk extends RichMediaChunk {
    public String url;
    public String text;
    public String imageUrl;

    public String getLink() {
        return url;
    }

    /** The link's own text, or its url when it has none. */
    public String getDisplayText() {
        return text != null && !text.isEmpty() ? text : (url != null ? url : "");
    }

    @Override
    public String getType() {
        return "link";
    }
}
