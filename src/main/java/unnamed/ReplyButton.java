/*
 * Pairs a label text with the command run for it. SupportChoiceHandler builds these from choice
 * options.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ReplyButton {

  public final String text;
  public final ActionCommand command;

  public ReplyButton(String text, ActionCommand command) {
    this.text = text;
    this.command = command;
  }
}
