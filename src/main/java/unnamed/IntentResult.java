/*
 * Gson model of a recognized intent: its name plus a list of string-to-string entity maps.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class IntentResult {
    @SerializedName("entities")
    public List<Map<String, String>> entities;
    @SerializedName("name")
    public String name;
}
