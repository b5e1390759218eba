package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Opens the contacts permission screen with no extras.
 */
public final class AskSyncContactsPermissionsCommand implements ActionCommand {

    private final Activity activity;

    @Override
    public final void execute() {
        Intent intent = new Intent((Context) this.activity, AskSyncContactsPermissionsActivity.class);
        this.activity.startActivity(intent);
    }

    /**
     * The context must be an Activity; any other Context throws ClassCastException here, at
     * construction.
     */
    public AskSyncContactsPermissionsCommand(Context context) {
        super();
        this.activity = (Activity) context;
    }
}
