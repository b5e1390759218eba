/*
 * Holds a single Context in a public final field and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder6 {
   public final Context context;

   public ContextHolder6(Context context) {
      this.context = context;
   }
}
