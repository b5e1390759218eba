/*
 * An account row that can run its own command on request, as the recent-conversations list does.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class AccountListItem extends AccountItem {
    public AccountListItem(String str, ActionCommand actionCommand, String str2, String str3, String str4, boolean z, boolean z2, String str5, String str6) {
        super(str, actionCommand, str2, str3, str4, z, z2, str5, str6);
    }

    /**
     * Runs the command inherited from AccountRow; in the recents list this selects the row's
     * account.
     */
    public final void executeCommand() {
        command.execute();
    }
}
