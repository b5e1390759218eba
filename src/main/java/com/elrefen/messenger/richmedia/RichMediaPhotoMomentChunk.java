package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A photo shared in a chat: its urls and keys from the upload, and the moment data a photo view opens with.
 */
public class RichMediaPhotoMomentChunk extends RichMediaChunk {
    public String url;
    public String thumbnailUrl;
    public String thumbUrl;
    public String plainUrl;
    public String photoKey;
    public String privatePhotoKey;
    public String fileName;
    public String thumbnail;
    public String text;
    public String itemKey;
    public String shareId;
    public String authorId;
    public long timestamp;
    public boolean canLike = true;
    public boolean canComment = true;
    public boolean canDelete;

    @Override
    public String getType() {
        return "photo";
    }
}
