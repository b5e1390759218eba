/*
 * Holds a context in a package-visible field and has no behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class CardLayoutHelper {
  final Context context;

  CardLayoutHelper(Context context) {
    this.context = context;
  }
}
