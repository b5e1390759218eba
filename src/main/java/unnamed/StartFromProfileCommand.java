/*
 * Action command that, when executed, starts MainActivity from the given Activity with the
 * start-from-profile action.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class StartFromProfileCommand implements ActionCommand {
    private final Activity activity;

    public StartFromProfileCommand(Context context) {
        // The cast happens here, so a non-Activity Context such as the application context throws
        // ClassCastException at construction, not at execute time.
        this.activity = (Activity) context;
    }

    @Override
    public final void execute() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        this.activity.startActivity(intent);
    }
}
