/*
 * Carries one settings sync result: the synced keys, the changed settings, and a merged map that
 * the constructor builds from the old and changed settings.
 */
package com.elrefen.messenger.settings.domain;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Setting;

public class SettingsSyncEvent {
  public final Set<String> keys;
  public final Map<String, Setting> changedSettings;
  public final Map<String, Setting> mergedSettings;

  public SettingsSyncEvent(Set<String> keys, Map<String, Setting> changedSettings,
      Map<String, Setting> old) {
    this.keys = keys;
    this.changedSettings = changedSettings;
    // Changed settings are put after the old ones, so on a shared key the changed setting wins;
    // the capacity is sized to both maps together.
    this.mergedSettings = new HashMap<>(old.size() + changedSettings.size());
    this.mergedSettings.putAll(old);
    this.mergedSettings.putAll(changedSettings);
  }
}
