package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A link to a photo album: the album, its owner and the text shown.
 */
public class RichMediaAlbumChunk extends RichMediaChunk {
    public String albumId;
    public String ownerId;
    public String text;

    @Override
    public String getType() {
        return "Album";
    }
}
