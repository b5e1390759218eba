/*
 * Wraps a Context in a final public field; AppContextHolderFactory is what creates it.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
  public final Context context;

  public AppContextHolder(Context context) {
    this.context = context;
  }

}
