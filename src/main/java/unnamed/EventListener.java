/*
 * Receives one event name together with a string-to-string property map.
 */
package unnamed;

import java.util.Map;

/** Event listener contract. */
public interface EventListener {
    void logEvent(String event, Map<String, String> props);
}
