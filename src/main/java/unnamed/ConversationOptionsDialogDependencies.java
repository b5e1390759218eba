/*
 * Holds the three collaborators that ShowConversationOptionsDialogActionCommand reads directly,
 * through these package-private fields, when it builds the delete command for a multi-conversation
 * selection. Values are stored as given, with no null checks.
 */
package unnamed;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Dependencies used to build the delete conversations dialog command.
 */
public final class ConversationOptionsDialogDependencies {

    final FeedbackProvider feedbackProvider;
    /**
     * Becomes the requester whose markConversationsAsRead runs when the delete dialog is
     * confirmed.
     */
    final ConversationReadRequester conversationActions;
    final ConversationsAnalyticsTracker analyticsTracker;

    public ConversationOptionsDialogDependencies(FeedbackProvider feedbackProvider,
        ConversationReadRequester conversationActions,
        ConversationsAnalyticsTracker analyticsTracker) {
        this.feedbackProvider = feedbackProvider;
        this.conversationActions = conversationActions;
        this.analyticsTracker = analyticsTracker;
    }
}
