// Stand-in for the Swrve SDK (its pieces are renamed into `unnamed` and partly in the tree, under
// com.swrve.sdk; no registry serves them), an analytics service that is not rebuilt here.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/** Hands the events that SwrveEventSenderJobIntentService was queued with to the SDK's core. */
public class EventSender {
    private final SdkCore core;
    private final Context context;

    public EventSender(SdkCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    public void sendEvents(Bundle extras) {
        ArrayList<String> events = extras.getStringArrayList("swrve_wakeful_events");
        if (events != null && !events.isEmpty()) {
            core.sendEvents(extras.getString("userId"), events);
        }
    }
}
