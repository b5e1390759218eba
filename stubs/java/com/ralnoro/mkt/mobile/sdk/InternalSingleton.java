// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk;

import com.ralnoro.mkt.mobile.sdk.domain.SessionData;

/** State that the SDK shares between its parts: the session and the application ID. */
public class InternalSingleton {
    private static final InternalSingleton instance = new InternalSingleton();
    private final SessionData sessionData = new SessionData();

    public static InternalSingleton get() {
        return instance;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    public String getApplicationID() {
        return SASCollector.getInstance().getApplicationID();
    }
}
