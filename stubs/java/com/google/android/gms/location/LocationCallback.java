// Stand-in for Play Services' LocationCallback (served as an AAR only).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
