// Stand-in for Play Services' MarkerOptions (served as an AAR only).
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;
    private boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isFlat() {
        return flat;
    }
}
