package unnamed;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Holds what each delete command of the conversation's edit mode needs: what deletes the messages,
 * the dialog that asks first, and the tracker of the dialog's outcome.
 */
public final class DeleteMessagesCommandFactory {

  final DeletionSyncer messageDeleter;
  final FeedbackProvider confirmationPresenter;
  final ConversationsAnalyticsTracker eventTracker;

  public DeleteMessagesCommandFactory(DeletionSyncer messageDeleter, FeedbackProvider confirmationPresenter,
      ConversationsAnalyticsTracker eventTracker) {
    this.messageDeleter = messageDeleter;
    this.confirmationPresenter = confirmationPresenter;
    this.eventTracker = eventTracker;
  }
}
