/*
 * Command that shows the account switcher dialog with a given title, adding it to the fragment
 * manager under a fixed tag.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ShowAccountSwitcherCommand implements ActionCommand {

    private static final String SHOW_DIALOG_TAG = "show-user-account-switcher";

    private final FragmentManager fragmentActivity;
    private final int titleId;

    ShowAccountSwitcherCommand(FragmentManager fragmentActivity, int titleId) {
        this.fragmentActivity = fragmentActivity;
        this.titleId = titleId;
    }

    @Override
    public void execute() {
        // The tag check stops a second execute from stacking another dialog while one is present,
        // and commitAllowingStateLoss lets the add run even after state has been saved.
        if (fragmentActivity.findFragmentByTag(SHOW_DIALOG_TAG) == null) {
            fragmentActivity.beginTransaction().add(AccountSwitcherDialog.newInstance(titleId), SHOW_DIALOG_TAG).commitAllowingStateLoss();
        }
    }

}
