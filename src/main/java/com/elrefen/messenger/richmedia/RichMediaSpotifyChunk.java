package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A music link with its title.
 */
public class RichMediaSpotifyChunk extends RichMediaChunk {
    public String title;
    public String url;

    @Override
    public String getType() {
        return "spotify";
    }
}
