package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A video file shared in a chat: its url, title, length in seconds and whether a preview is shown.
 */
public class RichMediaVideoChunk extends RichMediaChunk {
    public String url;
    public String title;
    public int duration;
    public boolean preview;

    @Override
    public String getType() {
        return "media_video";
    }
}
