/*
 * Copies a SettingRefreshEntry's key and timestamp into a GetSettingsRequest entry; any other
 * input fails the cast.
 */
package unnamed;

public final class SettingEntryMapper extends AbstractMapper {
   @Override
   public final Object map(Object value) {
      SettingRefreshEntry entry = (SettingRefreshEntry)value;
      return new GetSettingsRequest.SettingEntry(entry.key, entry.timestamp);
   }
}
