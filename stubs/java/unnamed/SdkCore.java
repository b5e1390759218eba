// Stand-in for the Swrve SDK (its pieces are renamed into `unnamed` and partly in the tree, under
// com.swrve.sdk; no registry serves them), an analytics service that is not rebuilt here.
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * The SDK's core: takes a user's queued events for delivery and the pushes meant for Swrve; with no
 * Swrve server here it only logs them.
 */
public class SdkCore {
    public void sendEvents(String userId, List<String> events) {
        Log.d("Swrve", "events of " + userId + ": " + events);
    }

    public void handlePush(Map<String, String> data) {
        Log.d("Swrve", "push: " + data);
    }
}
