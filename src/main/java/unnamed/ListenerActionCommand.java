/*
 * Adapts an optional ActionCommandListener into an ActionCommand.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ListenerActionCommand implements ActionCommand {
   private final Optional<ActionCommandListener> listener;

   public ListenerActionCommand(ActionCommandListener listener) {
      // A null listener is accepted; execute then does nothing instead of throwing.
      this.listener = Optional.ofNullable(listener);
   }

   @Override
   public void execute() {
      this.listener.ifPresent(ActionCommandListener::run);
   }
}
