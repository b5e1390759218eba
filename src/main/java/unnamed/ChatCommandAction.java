/*
 * Gives a chat ActionCommand its tracking step: track() reports the event through the statistics
 * client's trackChat, while the base class holds both the client and the wrapped command.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ChatCommandAction extends
    TrackedActionCommand<TelcoProfileStatisticsClient, ActionCommand> {

  public ChatCommandAction(TelcoProfileStatisticsClient statisticsClient,
      ActionCommand command) {
    super(statisticsClient, command);
  }

  @Override
  public final void track() {
    statisticsClient.trackChat();
  }

}
