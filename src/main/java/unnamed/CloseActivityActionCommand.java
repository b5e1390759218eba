package unnamed;

import android.app.Activity;

/**
 * The command that closes the account widget settings screen without saving; it holds that screen.
 */
public final class CloseActivityActionCommand {
    final Activity activity;

    public CloseActivityActionCommand(Activity activity) {
        this.activity = activity;
    }
}
