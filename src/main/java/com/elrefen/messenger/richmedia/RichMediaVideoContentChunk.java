package com.elrefen.messenger.richmedia;

import com.elrefen.messenger.R;

import unnamed.RichMediaChunk;

/**
 * A video from a content channel (a player link) with its caption; previews name it by the video media string.
 */
public class RichMediaVideoContentChunk extends RichMediaChunk {
    public String url;
    public String caption;
    public transient int textResId = R.string.mediaVideo;

    @Override
    public String getType() {
        return "youtube_video";
    }
}
