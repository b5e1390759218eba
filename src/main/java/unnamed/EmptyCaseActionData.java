package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** An empty case's button: the layout it is inflated from and the command a click runs. */
public final class EmptyCaseActionData {
    public final ActionCommand command;
    public final int layoutId;

    public EmptyCaseActionData(ActionCommand command, int layoutId) {
        this.command = command;
        this.layoutId = layoutId;
    }
}
