// Stand-in for Play Services' OnMapReadyCallback (served as an AAR only).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
