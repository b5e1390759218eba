/*
 * Picks the class a stored setting's JSON is read into; SettingsStorage calls it for each row it
 * deserializes.
 */
package unnamed;

public final class SettingsClassResolver {
   // Maps a setting key to the class its stored JSON data is read into.
   public static Class<? extends Setting> resolveSettingClass(String key) {
      // Checks the hash first, then equals, since distinct strings can share a hash. A null key
      // throws NullPointerException here.
      int hash = key.hashCode();
      byte index = -1;
      switch(hash) {
      case -843915167:
         if (key.equals("marketingComms")) {
            index = 0;
         }
         break;
      case 329721132:
         if (key.equals("voicemailSettings")) {
            index = 3;
         }
         break;
      case 334062898:
         if (key.equals("serviceComms")) {
            index = 1;
         }
         break;
      case 1651335364:
         if (key.equals("carrierSelectionCodeSettings")) {
            index = 2;
         }
      }

      switch(index) {
      case 0:
         return MarketingCommsSettings.class;
      case 1:
         return ServiceCommsSettings.class;
      case 2:
         return PreferredWhenAbsentSetting.class;
      default:
         // Unknown keys leave index at -1 and throw here; for example, "theme" matches no case.
         if (index != 3) {
            throw new IllegalArgumentException("Key '" + key + "' is not associated to any setting data.");
         } else {
            return SettingsBuilder.class;
         }
      }
   }
}
