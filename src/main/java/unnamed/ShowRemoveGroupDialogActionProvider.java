/*
 * Holds the feedback provider, tracker and CloseGroup needed to build ShowRemoveGroupDialogAction
 * instances, null-checking each of the three on construction. createRemoveGroupAction adds the
 * per-conversation id and group type to make a new action on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowRemoveGroupDialogActionProvider {
	private final FeedbackProvider feedbackProvider;
	private final ConversationsAnalyticsTracker analyticsTracker;
	private final CloseGroup closeGroup;

	public ShowRemoveGroupDialogActionProvider(final FeedbackProvider feedbackProvider, final ConversationsAnalyticsTracker conversationsAnalyticsTracker, final CloseGroup closeGroup) {
		Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
		Intrinsics.checkParameterIsNotNull(conversationsAnalyticsTracker, "conversationsAnalyticsTracker");
		Intrinsics.checkParameterIsNotNull(closeGroup, "closeGroup");
		this.feedbackProvider = feedbackProvider;
		this.analyticsTracker = conversationsAnalyticsTracker;
		this.closeGroup = closeGroup;
	}

	/**
	 * Only conversationId is checked. A null groupType is passed on, and the action's constructor
	 * accepts it as well.
	 */
	public final ShowRemoveGroupDialogAction createRemoveGroupAction(final ConversationId conversationId, final GroupType groupType) {
		Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
		return new ShowRemoveGroupDialogAction(this.feedbackProvider, this.closeGroup, this.analyticsTracker, conversationId, groupType);
	}

}
