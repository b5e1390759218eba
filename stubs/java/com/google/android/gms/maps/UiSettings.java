// Stand-in for Play Services' UiSettings (served as an AAR only).
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }
}
