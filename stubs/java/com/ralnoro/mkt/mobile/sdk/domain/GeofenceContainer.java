// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.domain;

public class GeofenceContainer {
    private SimpleGeofence[] regions;

    public void setRegions(SimpleGeofence[] regions) {
        this.regions = regions;
    }
}
