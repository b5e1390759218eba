package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A command that can also be run for its result: execute() runs it for its effect alone,
 * runInBackground() runs the same work and hands its result back.
 */
public abstract class ReturningAction<T> implements ActionCommand {

    public abstract T runInBackground();
}
