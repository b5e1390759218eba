/*
 * Command that restarts MainActivity from the given activity after an account switch, using the
 * profile-start action and an extra that marks the switch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class AccountSwitchedCommand implements ActionCommand {

    private final Activity activity;

    public AccountSwitchedCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // CLEAR_TOP together with SINGLE_TOP finishes the activities above an existing
        // MainActivity and delivers the intent to that instance instead of creating a new one.
        Intent intent = new Intent(activity, MainActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE")
        .putExtra("extra_account_switched", true);
       activity.startActivity(intent);
    }
}
