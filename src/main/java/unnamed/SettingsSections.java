/*
 * Gson-read pair of the cmsimp flag and a map of named sections, readable only through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class SettingsSections {
   @SerializedName("cmsimp")
   private boolean cmsimp;
   @SerializedName("sections")
   private Map<String, Object> sections;

   public final Map<String, Object> getSections() {
      return this.sections;
   }

   public final boolean getCmsimp() {
      return this.cmsimp;
   }
}
