// Stand-in for the Mixpanel Android SDK (com.mixpanel.android.mpmetrics; served as an AAR only), an
// analytics service that is not rebuilt here: it keeps its settings and sends nothing.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** One tracker per project token. */
public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI api = instances.get(token);
        if (api == null) {
            api = new MixpanelAPI();
            instances.put(token, api);
        }
        return api;
    }

    /** Sends the queued events; this stand-in queues none. */
    public void flush() {
    }
}
