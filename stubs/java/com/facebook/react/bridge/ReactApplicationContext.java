// Stand-in for React Native's bridge (com.facebook.react.bridge.ReactApplicationContext): React
// Native is a host program that cannot be had here. The application context that the host hands
// each module; the host tells it which activity is in front.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

public class ReactApplicationContext extends ContextWrapper {
    private Activity currentActivity;

    public ReactApplicationContext(Context context) {
        super(context);
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean startActivityForResult(Intent intent, int code, Bundle bundle) {
        if (currentActivity == null) {
            return false;
        }
        currentActivity.startActivityForResult(intent, code, bundle);
        return true;
    }
}
