// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.domain;

/** One region of a GeofenceContainer (read from JSON by JsonHandler). */
public class SimpleGeofence {
}
