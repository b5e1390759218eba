/*
 * Keeps one set of strings per key in SharedPreferences; the methods are synchronized, so
 * addValue's read, add and write cannot interleave with another call on the same store.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class PreferencesStringSetStore {

  private final SharedPreferences sharedPreferences;

  public PreferencesStringSetStore(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public synchronized void addValue(String key, String value) {
    Set<String> settingsValueSet = getValues(key);
    settingsValueSet.add(value);
    sharedPreferences.edit().putStringSet(key, settingsValueSet).apply();
  }

  public synchronized Set<String> getValues(String key) {
    Set<String> defaults = new HashSet<>();
    // Returns a fresh copy, empty when the key is absent, so addValue can change it without
    // touching the instance SharedPreferences returned.
    return new HashSet<>(sharedPreferences.getStringSet(key, defaults));
  }

  public synchronized void clear(String key) {
    sharedPreferences.edit().remove(key).apply();
  }
}
