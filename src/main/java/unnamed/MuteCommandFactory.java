/*
 * Holds the shared mute and unmute actions, the connection monitor and the feedback provider. It
 * builds one MuteConversationCommand from them for each conversation and origin.
 */
package unnamed;

import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class MuteCommandFactory {
  public final MuteAction muteCommand;
  public final UnmuteAction unmuteCommand;
  public final ConnectionMonitor connectionMonitor;
  public final FeedbackProvider feedbackProvider;

  public MuteCommandFactory(MuteAction muteCommand, UnmuteAction unmuteCommand, ConnectionMonitor connectionMonitor, FeedbackProvider feedbackProvider) {
    this.muteCommand = muteCommand;
    this.unmuteCommand = unmuteCommand;
    this.connectionMonitor = connectionMonitor;
    this.feedbackProvider = feedbackProvider;
  }

  /**
   * The command reads the mute state and id from the wrapper when it is built, so a command built
   * before the state changes still toggles from the old state.
   */
  public MuteConversationCommand createCommand(ConversationWrapper conversationWrapper, MuteOrigin muteOrigin) {
    return new MuteConversationCommand(muteCommand, unmuteCommand, conversationWrapper, muteOrigin,
            connectionMonitor, feedbackProvider);
  }
}
