// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.domain;

import java.util.Map;

/** One event as the server takes it (serialized by JsonHandler). */
public class MobileEvent {
    private final String event;
    private final String deviceId;
    private final long timestamp = System.currentTimeMillis();
    private final Map<String, String> attributes;
    private String sessionId;
    private String appId;

    public MobileEvent(String event, String deviceId, Map<String, String> attributes) {
        this.event = event;
        this.deviceId = deviceId;
        this.attributes = attributes;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
