/*
 * Holds a single mutable Activity reference in a public field.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
   public Activity activity;
}
