/*
 * Reply of getSettings and setSettings: each setting key maps to untyped JSON.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SettingsResponse {
   @SerializedName("settings")
   public Map<String, JsonElement> settings;
}
