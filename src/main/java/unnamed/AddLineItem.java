/*
 * The list row that offers to add another line, holding only a label, command and flag.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class AddLineItem extends AccountRow {
    public AddLineItem(String str, ActionCommand actionCommand, boolean z) {
        super(str, actionCommand, z);
    }
}
