// Stand-in for Play Services' GoogleMapOptions (served as an AAR only).
package com.google.android.gms.maps;

public final class GoogleMapOptions {

    private boolean liteMode;

    public GoogleMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public Boolean getLiteMode() {
        return liteMode;
    }
}
