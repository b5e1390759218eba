package unnamed;

import android.content.Context;

/**
 * Holds the given Context as is, without a null check or conversion.
 */
public final class ContextHolder7 {
  public final Context context;

  public ContextHolder7(Context context) {
    this.context = context;
  }
}
