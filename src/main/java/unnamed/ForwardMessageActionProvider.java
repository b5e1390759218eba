/*
 * Provides a command that forwards the selected messages of one conversation.
 * ForwardMessageCommand collects each selected message's timestamp and wraps them with the
 * conversation id in ForwardMessageData. It hands that to the provider's shared
 * ForwardMessageActionCommand, executes it, and then clears the selection.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.shareinchat.forwardmessage.model.ForwardMessageData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.List;

public final class ForwardMessageActionProvider {

  final ForwardMessageActionCommand openForwardAction;

  public ForwardMessageActionProvider(ForwardMessageActionCommand openForwardAction) {
    this.openForwardAction = openForwardAction;
  }

  public static final class ForwardMessageCommand implements ActionCommand {

    final ForwardMessageActionProvider outer$ForwardMessageActionProvider;
    final SelectedMessagesProvider selectedMessagesProvider;
    final ConversationWrapper conversationRepresentation;

    public ForwardMessageCommand(ForwardMessageActionProvider outer$ForwardMessageActionProvider,
        SelectedMessagesProvider selectedMessagesProvider, ConversationWrapper conversationRepresentation) {
      this.outer$ForwardMessageActionProvider = outer$ForwardMessageActionProvider;
      this.selectedMessagesProvider = selectedMessagesProvider;
      this.conversationRepresentation = conversationRepresentation;
    }

    @Override
    public void execute() {
      // Messages are identified by timestamp, kept in selection order; duplicates are not removed.
      List<String> messageTimestamps = new ArrayList<>();
      for (ConversationMessage message : selectedMessagesProvider.getSelectedMessages()) {
        messageTimestamps.add(message.getTimestamp());
      }
      // The data is set on the shared command before execute is called on it; every
      // ForwardMessageCommand built with this provider uses that one command object.
      outer$ForwardMessageActionProvider.openForwardAction.withForwardData(
          new ForwardMessageData(conversationRepresentation.getConversationId(), messageTimestamps));
      outer$ForwardMessageActionProvider.openForwardAction.execute();
      selectedMessagesProvider.clearSelection();
    }
  }
}
