/*
 * Holds one Android Context in a public final field that only the constructor sets.
 */
package unnamed;

import android.content.Context;

public final class ActivityLauncher {
  public final Context context;

  public ActivityLauncher(Context context) {
    this.context = context;
  }
}
