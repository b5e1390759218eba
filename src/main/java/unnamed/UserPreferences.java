/*
 * Wraps a SharedPreferences instance; the migration reads the stored user uid from it.
 */
package unnamed;

import android.content.SharedPreferences;

public final class UserPreferences {
  public final SharedPreferences preferences;

  public UserPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
  }
}
