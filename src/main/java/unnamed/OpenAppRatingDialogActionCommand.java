/*
 * Action command that shows the app rating dialog by adding a new AppRatingDialogFragment to the
 * held FragmentManager on each execute().
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenAppRatingDialogActionCommand implements ActionCommand {

    private final FragmentManager activity;

    public OpenAppRatingDialogActionCommand(FragmentManager activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AppRatingDialogFragment dialogFragment = new AppRatingDialogFragment();
        // Not cancelable, so back presses and outside taps leave it open and only the dialog's own
        // buttons dismiss it.
        dialogFragment.setCancelable(false);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        activity.beginTransaction().add(dialogFragment, "AppRatingDialogFragment")
                .commitAllowingStateLoss();
    }
}
