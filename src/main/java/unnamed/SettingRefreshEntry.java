/*
 * Key and boxed timestamp of a setting marked as pending refresh.
 */
package unnamed;

public final class SettingRefreshEntry {
   public String key;
   public Long timestamp;

   public SettingRefreshEntry(String key, Long timestamp) {
      this.key = key;
      this.timestamp = timestamp;
   }
}
