/*
 * Keeps the long-lived collaborators and, on each request, combines them with per-conversation
 * values into a ShowConversationOptionsDialogActionCommand wrapped for analytics.
 * createTrackedCommand copies its fields into locals and builds the inner command with all fifteen
 * constructor arguments. It then hands that command, the tracker and the conversation type to
 * ShowConversationsOptionsDialogActionCommandWithTracking. No field changes, so one provider can
 * serve any number of calls, each returning a fresh wrapper and command.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

public final class ShowConversationOptionsDialogActionCommandProvider {
	private final FeedbackProvider feedbackProvider;
	private final ConversationOptionsDialogDependencies dependencies;
	private final ShowRemoveGroupDialogActionProvider removeGroupDialogProvider;
	private final ShowExitGroupDialogActionProvider exitGroupDialogProvider;
	private final DialogActions actionCommandCombiner;
	/**
	 * Used only for the tracking wrapper. The delete command built inside the sheet takes its
	 * tracker from dependencies instead, so the two may be different objects.
	 */
	private final ConversationsAnalyticsTracker analyticsTracker;
	private final MuteCommandFactory muteConversationProvider;
	private final ShowRemoveGroupInOneStepDialogWithActionProvider channelProvider;

	public ShowConversationOptionsDialogActionCommandProvider(final FeedbackProvider feedbackProvider, final ConversationOptionsDialogDependencies dependencies, final ShowRemoveGroupDialogActionProvider removeGroupDialogProvider, final ShowExitGroupDialogActionProvider exitGroupDialogProvider, final DialogActions actionCommandCombiner,
			final ConversationsAnalyticsTracker analyticsTracker, final MuteCommandFactory muteConversationProvider, final ShowRemoveGroupInOneStepDialogWithActionProvider channelProvider) {
		this.feedbackProvider = feedbackProvider;
		this.dependencies = dependencies;
		this.removeGroupDialogProvider = removeGroupDialogProvider;
		this.exitGroupDialogProvider = exitGroupDialogProvider;
		this.actionCommandCombiner = actionCommandCombiner;
		this.analyticsTracker = analyticsTracker;
		this.muteConversationProvider = muteConversationProvider;
		this.channelProvider = channelProvider;
	}

	/**
	 * conversationType and conversationTypeValue go only to the tracking wrapper, which rejects
	 * nulls. The other values reach the inner command unchecked. multipleConversations decides
	 * whether the list is treated as a selection or whether only its first element is used.
	 */
	public final ShowConversationsOptionsDialogActionCommandWithTracking createTrackedCommand(final List<ConversationId> conversationIds, final Jid jid, final boolean multipleConversations, final boolean shouldShow, final boolean muted,
			final ConversationsAnalyticsTracker.ConversationType conversationType, final ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue, final boolean isReadOnly, final boolean userIsMember, final GroupType groupType) {
		final ConversationsAnalyticsTracker analyticsTracker = this.analyticsTracker;
		final FeedbackProvider feedbackProvider = this.feedbackProvider;
		final ConversationOptionsDialogDependencies dependencies = this.dependencies;
		final ShowExitGroupDialogActionProvider exitGroupDialogProvider = this.exitGroupDialogProvider;
		final ShowRemoveGroupDialogActionProvider removeGroupDialogProvider = this.removeGroupDialogProvider;
		final MuteCommandFactory muteConversationProvider = this.muteConversationProvider;
		final ShowRemoveGroupInOneStepDialogWithActionProvider channelProvider = this.channelProvider;
		final DialogActions actionCommandCombiner = this.actionCommandCombiner;
		// The order must match the command's constructor exactly. Swapped providers of different
		// types would fail to compile, but the five adjacent booleans share a type, so swapping
		// two of them, such as shouldShow and muted, would compile and silently change the sheet.
		final ShowConversationOptionsDialogActionCommand showConversationOptionsDialogActionCommand = new ShowConversationOptionsDialogActionCommand(feedbackProvider, dependencies, exitGroupDialogProvider, removeGroupDialogProvider, muteConversationProvider, channelProvider, actionCommandCombiner, conversationIds, jid, multipleConversations, shouldShow, muted, isReadOnly, userIsMember, groupType);
		// Only the wrapper receives the conversation type and its value, which tag the displayed
		// event.
		return new ShowConversationsOptionsDialogActionCommandWithTracking(analyticsTracker, showConversationOptionsDialogActionCommand, conversationType, conversationTypeValue);
	}
}
