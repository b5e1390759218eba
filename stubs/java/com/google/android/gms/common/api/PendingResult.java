// Stand-in for Play Services' PendingResult (served as an AAR only): a result delivered later on the
// main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {

    private final R result;

    PendingResult(R result) {
        this.result = result;
    }

    public static <R extends Result> PendingResult<R> of(R result) {
        return new PendingResult<>(result);
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
