/*
 * Mutable state for one menu item, keyed by id: visible and enabled by default, with no icon,
 * title or command until they are set.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class MenuItemState {
  public final int id;
  public boolean visible;
  public boolean enabled;
  public Optional<Integer> iconId;
  public Optional<String> title;
  public Optional<ActionCommand> command;

  public MenuItemState(int id) {
    this.id = id;
    this.visible = true;
    this.enabled = true;
    this.iconId = Optional.empty();
    this.title = Optional.empty();
    this.command = Optional.empty();
  }
}
