/*
 * Pairs a settings map with the cmsimp flag, both fixed at construction.
 */
package unnamed;

import java.util.Map;

public final class SettingsBundle {
   private final boolean cmsimpEnabled;
   private final Map<String, Object> settings;

   public SettingsBundle(Map<String, Object> settings, boolean cmsimpEnabled) {
      this.settings = settings;
      this.cmsimpEnabled = cmsimpEnabled;
   }
}
