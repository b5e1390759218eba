/*
 * Two entry points that build a ShowAccountSwitcherCommand on the given fragment manager; they
 * differ only in the dialog title resource passed, switch account or switch user.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class AccountSwitcherCommands {

    public static ShowAccountSwitcherCommand createAccountSwitcher(FragmentManager fragmentActivity)
    {
       return new ShowAccountSwitcherCommand(fragmentActivity, R.string.settingsAccountManager_switchAccount);
    }

    public static ShowAccountSwitcherCommand createUserSwitcher(FragmentManager fragmentActivity)
    {
       return new ShowAccountSwitcherCommand(fragmentActivity, R.string.settingsAccountManager_switchUser);
    }
}
