/*
 * Immutable list entry that pairs an integer id with the command it runs.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ActionItem {
    public final ActionCommand command;
    public final int id;

    public ActionItem(int id, ActionCommand command) {
        this.id = id;
        this.command = command;
    }
}
