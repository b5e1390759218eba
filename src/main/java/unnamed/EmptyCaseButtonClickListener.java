/*
 * Click handler for an empty-case button that runs the command held in its EmptyCaseAction.
 */
package unnamed;

import android.view.View;

public final class EmptyCaseButtonClickListener implements View.OnClickListener {
    final EmptyCaseButtons buttons;
    final EmptyCaseAction action;

    public EmptyCaseButtonClickListener(EmptyCaseButtons emptyCaseButtons, EmptyCaseAction emptyCaseAction) {
        this.buttons = emptyCaseButtons;
        this.action = emptyCaseAction;
    }

    @Override
    public final void onClick(View view) {
        // Runs the command on every click with no debounce, so repeated taps execute it
        // repeatedly.
        this.action.action.execute();
    }
}
