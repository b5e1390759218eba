// Missing piece of the interstitial ad SDK (com.ralnoro.ia.android.sdk, partly in the tree; not served
// by any registry), written from its callers in the tree.
package com.ralnoro.ia.android.sdk;

/** A request for one ad: the address of the ad server's answer, which the view loads. */
public class AdRequest {
    private final String url;

    public AdRequest(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
