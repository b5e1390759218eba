// Missing piece of the interstitial ad SDK (com.ralnoro.ia.android.sdk, partly in the tree; not served
// by any registry), written from its callers in the tree.
package com.ralnoro.ia.android.sdk;

import android.app.Activity;

/**
 * Opens a URL of an ad in the SDK's own browser (InterstitialWebActivity) and tells its caller when
 * that browser is gone.
 */
public class BrowserLauncher {
    public interface Callback2 {
        void onClosed();
    }

    private String url;
    private Callback2 callback;
    private InterstitialWebActivity activity;

    public void launch(Activity from, String url, Callback2 callback) {
        this.url = url;
        this.callback = callback;
        LaggingActivity.launch(from, InterstitialWebActivity.class, this);
    }

    public String getUrl() {
        return url;
    }

    public void attach(InterstitialWebActivity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void goBack() {
        if (activity != null) {
            activity.goBack();
        }
    }

    public void onActivityDestroyed() {
        activity = null;
        if (callback != null) {
            callback.onClosed();
        }
    }
}
