package unnamed;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks whether to delete the selected messages; on yes, deletes them (by their timestamps) from
 * the conversation. Either answer clears the selection and is tracked.
 */
public final class DeleteMessagesCommand implements ActionCommand {

  private final DeletionSyncer messageDeleter;
  private final ConversationWrapper conversation;
  private final SelectedMessagesProvider selectedMessagesProvider;
  private final FeedbackProvider confirmationPresenter;
  private final ConversationsAnalyticsTracker eventTracker;

  public DeleteMessagesCommand(DeletionSyncer messageDeleter, ConversationWrapper conversation,
      SelectedMessagesProvider selectedMessagesProvider, FeedbackProvider confirmationPresenter,
      ConversationsAnalyticsTracker eventTracker) {
    this.messageDeleter = messageDeleter;
    this.conversation = conversation;
    this.selectedMessagesProvider = selectedMessagesProvider;
    this.confirmationPresenter = confirmationPresenter;
    this.eventTracker = eventTracker;
  }

  @Override
  public void execute() {
    List<String> messageTimestamps = new ArrayList<>();
    for (ConversationMessage message : selectedMessagesProvider.getSelectedMessages()) {
      messageTimestamps.add(message.getTimestamp());
    }
    ConversationsAnalyticsTracker.ConversationType type =
        ConversationTypeStatsMapper.getConversationTypeForTracking(conversation, null);
    eventTracker.trackDeleteDialogShown(type);
    confirmationPresenter.alertDialog(R.string.chat_edit_mode_delete_message)
        .setPositiveButtonRes(R.string.dialog_remove_history_button_delete, (dialog, which) -> {
          eventTracker.trackDeleteConfirmed(type);
          messageDeleter.deleteMessages(conversation.getConversationId(), messageTimestamps);
          selectedMessagesProvider.clearSelection();
        })
        .setNegativeButtonRes(R.string.cancel, (dialog, which) -> {
          eventTracker.trackDeleteCancelled(type);
          selectedMessagesProvider.clearSelection();
        })
        .show();
  }
}
