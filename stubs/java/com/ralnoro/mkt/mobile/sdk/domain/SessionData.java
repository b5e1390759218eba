// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.domain;

/** The session that the server names in its session cookie; timeouts in milliseconds. */
public class SessionData {
    public static long sessionTimeout = 30 * 60 * 1000L;
    public static long sessionMax = 4 * 60 * 60 * 1000L;
    private String currentSessionId;

    public String getCurrentSessionId() {
        return currentSessionId;
    }

    public void setCurrentSessionId(String currentSessionId) {
        this.currentSessionId = currentSessionId;
    }
}
