/*
 * Settings setSettings call, version 3, sending a map from setting key to Setting as settings. The
 * reply has the same SettingsResponse shape as getSettings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@ApiMethod(
   service = "Settings",
   method = "setSettings",
   version = "3"
)
@Internal
public final class SetSettingsRequest implements ApiRequest<SettingsResponse> {
   @SerializedName("settings")
   private final Map<String, Setting> settings;

   public SetSettingsRequest(Map<String, Setting> settings) {
      this.settings = settings;
   }

   @Override
   public final Class<SettingsResponse> getResponseClass() {
      return SettingsResponse.class;
   }
}
