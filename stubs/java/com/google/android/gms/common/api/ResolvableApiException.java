// Stand-in for Play Services' ResolvableApiException (served as an AAR only): a failure that the
// user can fix on a system screen, started for a result.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {

    private final PendingIntent resolution;

    public ResolvableApiException(Status status, PendingIntent resolution) {
        super(status);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
