package com.elrefen.messenger.ui.component.view.actions;

/**
 * Defines an action to be performed by a UI component.
 */
public interface ActionCommand {
  /**
   * Shared command whose execute does nothing, usable where a non-null command is required.
   */
  public static ActionCommand NO_OP = () -> {};

  /**
   * Executes the action.
   */
  public void execute();
}
