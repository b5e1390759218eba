/*
 * Adds nothing of its own; passes the activity to BaseActivityModule.
 */
package unnamed;

import android.app.Activity;

public class ActivityModule extends BaseActivityModule {
  public ActivityModule(Activity activity) {
    super(activity);
  }
}
