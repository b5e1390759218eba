// Stand-in for the Swrve SDK (its pieces are renamed into `unnamed` and partly in the tree, under
// com.swrve.sdk; no registry serves them), an analytics service that is not rebuilt here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The SDK's core: takes a user's queued events for delivery; with no analytics server here it keeps them. */
public class SdkCore {
    public final List<String> delivered = new ArrayList<>();

    public synchronized void sendEvents(String userId, List<String> events) {
        for (String event : events) {
            delivered.add(userId + " " + event);
        }
    }
}
