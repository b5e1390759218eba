/*
 * Holds one action command together with a label resource id that is the same for every instance.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ActionCommandHolder {
  public final ActionCommand command;
  private final int labelResId = R.string.all_copy_message;

  public ActionCommandHolder(ActionCommand command) {
    this.command = command;
  }
}
