/*
 * Settings getSettings call, version 3, sending a settings list of key and timestamp pairs and
 * typing the reply as SettingsResponse. SettingEntryMapper builds each pair from a
 * SettingRefreshEntry.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

@ApiMethod(
   service = "Settings",
   method = "getSettings",
   version = "3"
)
@Internal
public final class GetSettingsRequest implements ApiRequest<SettingsResponse> {
   @SerializedName("settings")
   private final Collection<SettingEntry> settings;

   public GetSettingsRequest(Collection<SettingEntry> settings) {
      this.settings = settings;
   }

   @Override
   public final Class<SettingsResponse> getResponseClass() {
      return SettingsResponse.class;
   }

   public static final class SettingEntry {
      @SerializedName("key")
      private String key;
      /**
       * Boxed, so an entry may carry a null timestamp.
       */
      @SerializedName("timestamp")
      private Long timestamp;

      public SettingEntry(String key, Long timestamp) {
         this.key = key;
         this.timestamp = timestamp;
      }
   }
}
