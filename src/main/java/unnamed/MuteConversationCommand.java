/*
 * Action that toggles a conversation's mute state when the device is online and shows an alert
 * otherwise. The mute state and conversation id are fixed at construction, either passed in
 * directly or read from a ConversationWrapper. execute chooses the unmute or the mute action from
 * that stored state.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class MuteConversationCommand implements ActionCommand {
  private final MuteAction muteCommand;
  private final UnmuteAction unmuteCommand;
  /**
   * Set once; execute never re-reads the conversation, so the direction of this command never
   * changes after construction.
   */
  private final boolean muted;
  private final ConversationId conversationId;
  private final MuteOrigin origin;
  private final ConnectionMonitor connectionMonitor;
  private final FeedbackProvider feedbackProvider;

  /**
   * Takes the mute state and id directly, for callers that have no ConversationWrapper.
   */
  public MuteConversationCommand(MuteAction muteCommand, UnmuteAction unmuteCommand, MuteOrigin origin, ConnectionMonitor connectionMonitor,
      FeedbackProvider feedbackProvider, ConversationId conversationId, boolean muted) {
    this.muteCommand = muteCommand;
    this.unmuteCommand = unmuteCommand;
    this.origin = origin;
    this.connectionMonitor = connectionMonitor;
    this.feedbackProvider = feedbackProvider;
    this.muted = muted;
    this.conversationId = conversationId;
  }

  public MuteConversationCommand(MuteAction muteCommand, UnmuteAction unmuteCommand,
      ConversationWrapper conversation, MuteOrigin origin, ConnectionMonitor connectionMonitor,
      FeedbackProvider feedbackProvider) {
    this.muteCommand = muteCommand;
    this.unmuteCommand = unmuteCommand;
    this.origin = origin;
    this.connectionMonitor = connectionMonitor;
    this.feedbackProvider = feedbackProvider;
    this.muted = conversation.isMuted();
    this.conversationId = conversation.getConversationId();
  }

  @Override
  public void execute() {
    // When offline, neither action runs; the user only sees the dialog.
    if (connectionMonitor.isConnected()) {
      if (muted) {
        unmuteCommand.unmute(conversationId, origin);
      } else {
        muteCommand.mute(conversationId, origin);
      }
    } else {
      // The dialog's message and button text come from resource ids.
      feedbackProvider.alertDialog(2131821266)
          .setPositiveButtonRes(2131821079, MuteConversationCommand::dismiss)
          .show();
    }
  }

  /**
   * Does nothing; it only fills the listener slot of the positive button.
   */
  private static void dismiss(DialogInterface dialog, int i) {
  }
}
