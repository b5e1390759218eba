package unnamed;

public final class AccountSwitcherCommands {

    /**
     * The two switchers differ only in the dialog title resource.
     */
    public static ShowAccountSwitcherCommand createAccountSwitcher(FragmentManager2 fragmentActivity)
    {
       return new ShowAccountSwitcherCommand(fragmentActivity, R.string.settingsAccountManager_switchAccount);
    }

    public static ShowAccountSwitcherCommand createUserSwitcher(FragmentManager2 fragmentActivity)
    {
       return new ShowAccountSwitcherCommand(fragmentActivity, R.string.settingsAccountManager_switchUser);
    }
}
