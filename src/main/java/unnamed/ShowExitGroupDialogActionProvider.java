/*
 * Keeps the collaborators a ShowExitGroupDialogAction needs and creates a new action for each
 * conversation on request. ShowConversationOptionsDialogActionCommand calls it for members of
 * non-channel groups. Nothing here is null-checked and no field changes, so calls are independent
 * of each other.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.conversations.recentsv2.action.ShowExitGroupDialogAction;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowExitGroupDialogActionProvider {
    private final FeedbackProvider feedbackProvider;
    private final ConversationEventListener exitGroupInteractor;
    private final ConversationsAnalyticsTracker analyticsTracker;
    private final GroupProfileTracker groupRepository;
    private final ConnectionMonitor connectionMonitor;

    public ShowExitGroupDialogActionProvider(final FeedbackProvider feedbackProvider,
        final ConversationEventListener exitGroupInteractor,
        final ConversationsAnalyticsTracker analyticsTracker,
        final GroupProfileTracker groupRepository,
        final ConnectionMonitor connectionMonitor) {
        this.feedbackProvider = feedbackProvider;
        this.exitGroupInteractor = exitGroupInteractor;
        this.analyticsTracker = analyticsTracker;
        this.groupRepository = groupRepository;
        this.connectionMonitor = connectionMonitor;
    }

    /**
     * Each call returns a new action. origin and groupType are forwarded as given, and the five
     * stored collaborators fill the remaining positions of the ShowExitGroupDialogAction
     * constructor in the order it expects.
     */
    public final ShowExitGroupDialogAction createExitGroupAction(
        final ConversationId conversationId, final ShowExitGroupDialogAction.Origin origin,
        GroupType groupType) {
        return new ShowExitGroupDialogAction(feedbackProvider,
            exitGroupInteractor, conversationId, origin, groupType, analyticsTracker,
            groupRepository, connectionMonitor);
    }
}
