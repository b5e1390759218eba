// Stand-in for the Mixpanel Android SDK (com.mixpanel.android.mpmetrics; served as an AAR only), an
// analytics service that is not rebuilt here: it keeps its settings and sends nothing.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

/** The SDK's settings: where tracked events, people updates and decide requests go. */
public class MPConfig {
    private static MPConfig instance;
    private String eventsEndpoint, peopleEndpoint, decideEndpoint;

    public static synchronized MPConfig getInstance(Context context) {
        if (instance == null) {
            instance = new MPConfig();
        }
        return instance;
    }

    public void setEventsEndpoint(String eventsEndpoint) {
        this.eventsEndpoint = eventsEndpoint;
    }

    public void setPeopleEndpoint(String peopleEndpoint) {
        this.peopleEndpoint = peopleEndpoint;
    }

    public void setDecideEndpoint(String decideEndpoint) {
        this.decideEndpoint = decideEndpoint;
    }

    public String getEventsEndpoint() {
        return eventsEndpoint;
    }

    public String getPeopleEndpoint() {
        return peopleEndpoint;
    }

    public String getDecideEndpoint() {
        return decideEndpoint;
    }
}
