/*
 * Carries the ActionCommand that an empty-case button runs when it is clicked.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class EmptyCaseAction {
    public final ActionCommand action;

    public EmptyCaseAction(ActionCommand actionCommand) {
        this.action = actionCommand;
    }
}
