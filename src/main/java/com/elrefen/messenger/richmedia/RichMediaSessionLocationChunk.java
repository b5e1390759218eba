package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A live location shared for a session: coordinates, a description and the address.
 */
public class RichMediaSessionLocationChunk extends RichMediaChunk {
    public double latitude;
    public double longitude;
    public String description;
    public String address;

    @Override
    public String getType() {
        return "session_lc";
    }
}
