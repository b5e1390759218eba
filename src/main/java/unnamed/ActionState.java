/*
 * Immutable bundle of a command with enabled and visible flags, read by ActionPresenter.apply.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ActionState {

  /**
   * Both presets carry the NO_OP command; DISABLED stays visible but disabled, HIDDEN is neither
   * enabled nor visible.
   */
  public static final ActionState DISABLED = new ActionState(ActionCommand.NO_OP, false, true);
  public static final ActionState HIDDEN = new ActionState(ActionCommand.NO_OP, false, false);

  public final ActionCommand command;
  public final boolean enabled;
  public final boolean visible;

  /**
   * States built from outside are always enabled and visible; only the presets use other flag
   * pairs.
   */
  public ActionState(ActionCommand command) {
    this(command, true, true);
  }

  private ActionState(ActionCommand command, boolean enabled, boolean visible) {
    this.command = command;
    this.enabled = enabled;
    this.visible = visible;
  }
}
