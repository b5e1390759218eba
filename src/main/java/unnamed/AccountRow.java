/*
 * Base model for a list row holding a label, the ActionCommand it triggers and whether it is
 * enabled.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public abstract class AccountRow {
    public final String label;
    public final ActionCommand command;
    public final boolean enabled;

    public AccountRow(String label, ActionCommand command, boolean enabled) {
        this.label = label;
        this.command = command;
        this.enabled = enabled;
    }
}
