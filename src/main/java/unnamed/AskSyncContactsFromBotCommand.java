package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Opens the same permission screen as AskSyncContactsPermissionsCommand, but with
 * extra_sync_from_bot set to true.
 */
public final class AskSyncContactsFromBotCommand implements ActionCommand {

    private final Activity activity;

    @Override
    public final void execute() {
        Intent
                intent = new Intent((Context) this.activity, AskSyncContactsPermissionsActivity.class);
        intent.putExtra("extra_sync_from_bot", true);
        this.activity.startActivity(intent);
    }

    /**
     * The context must be an Activity; any other Context throws ClassCastException when the
     * command is constructed.
     */
    public AskSyncContactsFromBotCommand(Context context) {
        super();
        this.activity = (Activity) context;
    }
}
