/*
 * Generic user contract for reading the user's id and JSON data, setting attributes, updating
 * scoped attributes and tracking events; C must extend SessionBase.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface UserApi<T, C extends SessionBase> {
    /** Returns current userId. */
    String getUserId();

    JSONObject getUserData();

    void setAttributes(Map<String, String> attrs);

    void updateAttributes(String scope, Map<String, String> attrs);

    void trackEvent(String name, EventData payload);
}
