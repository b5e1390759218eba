/*
 * Contract for enabling or disabling a list of event types under a string key, with a listener
 * called when the subscription changes.
 */
package unnamed;

import java.util.List;

public interface PushSubscriptionClient {

    public interface Listener {
        void onSubscriptionChanged();
    }

    boolean disableEvents(String str, List<String> list);

    boolean enableEvents(String str, List<String> list);

    void setListener(Listener listener);
}
