package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** An empty case's button: its text and the command a click runs. */
public final class EmptyCaseButton {
    public final String text;
    public final ActionCommand action;

    public EmptyCaseButton(String text, ActionCommand action) {
        this.text = text;
        this.action = action;
    }
}
