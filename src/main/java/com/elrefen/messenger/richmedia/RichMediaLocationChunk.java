package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A shared place: coordinates, the place's name and address, and the label a preview shows.
 */
public class RichMediaLocationChunk extends RichMediaChunk {
    public double latitude;
    public double longitude;
    public String name;
    public String address;
    public String label;

    public RichMediaLocationChunk(double latitude, double longitude, String name, String address, String label) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.address = address;
        this.label = label;
    }

    @Override
    public String getType() {
        return "lc";
    }
}
