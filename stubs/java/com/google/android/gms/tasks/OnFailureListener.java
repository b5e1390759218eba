// Stand-in for Play Services' tasks API (served as an AAR only).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
