// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.domain;

public class IdentityData {
    private final String type;
    private final String value;

    public IdentityData(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
