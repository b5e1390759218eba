/*
 * A set of keys with a map from key to Setting; the no-argument constructor gives empty, immutable
 * collections.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SettingsSnapshot {
   public static final SettingsSnapshot EMPTY = new SettingsSnapshot();
   /**
    * Same empty content as EMPTY; with no equals override, the two differ only by identity.
    */
   public static final SettingsSnapshot EMPTY_PENDING = new SettingsSnapshot();
   public final Set<String> keys;
   public final Map<String, Setting> settings;

   private SettingsSnapshot() {
      this.keys = Collections.emptySet();
      this.settings = Collections.emptyMap();
   }

   public SettingsSnapshot(Set<String> keys, Map<String, Setting> settings) {
      this.keys = keys;
      this.settings = settings;
   }
}
