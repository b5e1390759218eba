/*
 * Holds a fixed table from short settings keys to path names, filled in the constructor, plus the
 * navigation-mode lookup it receives.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SettingsPaths {
  public final GetWebNavigationModeForUrl settingsRepository;
  /**
   * Not assigned by the constructor, so it is null until a caller sets it.
   */
  public Map<String, String> customPaths;
  public Map<String, String> pathMap = new HashMap<>();

  public SettingsPaths(GetWebNavigationModeForUrl GetWebNavigationModeForUrl) {
    this.pathMap.put("account", "mvno_account");
    this.pathMap.put("privacy", "privacy");
    this.pathMap.put("notifications", "notifications_settings");
    this.pathMap.put("help", "help");
    this.settingsRepository = GetWebNavigationModeForUrl;
  }
}
