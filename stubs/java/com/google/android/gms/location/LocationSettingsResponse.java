// Stand-in for Play Services' LocationSettingsResponse (served as an AAR only).
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
