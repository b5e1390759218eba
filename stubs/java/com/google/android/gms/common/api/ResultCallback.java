// Stand-in for Play Services' ResultCallback (served as an AAR only).
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
