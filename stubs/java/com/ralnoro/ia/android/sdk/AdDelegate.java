// Missing piece of the interstitial ad SDK (com.ralnoro.ia.android.sdk, partly in the tree; not served
// by any registry), written from its callers in the tree.
package com.ralnoro.ia.android.sdk;

import android.graphics.Rect;

/**
 * Receives an ad's events. This base class is the benign delegate: it allows every action and
 * ignores every event; an app subclasses it for what it wants to hear.
 */
public class AdDelegate {
    public void onLoaded(AbstractAd ad) {
    }

    public void onDefaultLoaded(AbstractAd ad) {
    }

    public void onLoadFailed(AbstractAd ad, int code, String description, String url) {
    }

    public boolean willResize(AbstractAd ad, Rect rect) {
        return true;
    }

    public boolean willBeginAction(AbstractAd ad, String url) {
        return true;
    }

    public boolean willExpand(AbstractAd ad, String url) {
        return true;
    }

    public boolean willClose(AbstractAd ad) {
        return true;
    }

    public void onExpandFinished(AbstractAd ad) {
    }

    public void onClosed(AbstractAd ad) {
    }

    public void onActionFinished(AbstractAd ad) {
    }

    public void onResizeFinished(AbstractAd ad) {
    }
}
