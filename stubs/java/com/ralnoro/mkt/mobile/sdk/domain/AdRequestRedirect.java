// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.domain;

/** The server's answer to a spot request (read from JSON by JsonHandler). */
public class AdRequestRedirect {
}
