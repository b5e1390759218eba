// Stand-in for Play Services' Result (served as an AAR only).
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
