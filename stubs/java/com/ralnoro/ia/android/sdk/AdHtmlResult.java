// Missing piece of the interstitial ad SDK (com.ralnoro.ia.android.sdk, partly in the tree; not served
// by any registry), written from its callers in the tree.
package com.ralnoro.ia.android.sdk;

/** Outcome of AbstractAd.processAdHTML; a failure's ordinal is the code that the delegate sees. */
public enum AdHtmlResult {
    success
}
