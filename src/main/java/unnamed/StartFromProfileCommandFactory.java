/*
 * Static helper that wraps a Context in a new StartFromProfileCommand.
 */
package unnamed;

import android.content.Context;

public final class StartFromProfileCommandFactory {
  public static StartFromProfileCommand create(Context context) {
    return new StartFromProfileCommand(context);
  }
}
