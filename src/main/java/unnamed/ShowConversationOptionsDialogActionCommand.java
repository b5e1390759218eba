/*
 * Builds and shows the bottom sheet of secondary actions for one or more conversations in the
 * recents list. execute takes one of two paths. A multi-selection gets a single delete action
 * built from the shared dependencies bundle. A single conversation gets a mute toggle and at most
 * one group action, chosen from the group type and the user's membership. The code reassigns the
 * builder after each DialogActions helper call and builds only the last one. All state comes from
 * the constructor and is read-only during execute.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.conversations.recentsv2.action.ShowExitGroupDialogAction;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

public final class ShowConversationOptionsDialogActionCommand implements ActionCommand {
	private final FeedbackProvider feedbackProvider;
	private final ConversationOptionsDialogDependencies dependencies;
	private final ShowExitGroupDialogActionProvider exitGroupDialogProvider;
	private final ShowRemoveGroupDialogActionProvider removeGroupDialogProvider;
	private final MuteCommandFactory muteConversationProvider;
	private final ShowRemoveGroupInOneStepDialogWithActionProvider channelProvider;
	private final DialogActions actionCommandCombiner;
	private List<ConversationId> conversationIds;
	private final Jid jid;
	private boolean multipleConversations;
	private boolean shouldShow;
	private boolean muted;
	private final boolean isReadOnly;
	private final boolean userIsMember;
	private final GroupType groupType;

	public ShowConversationOptionsDialogActionCommand(
			final FeedbackProvider feedbackProvider
			, final ConversationOptionsDialogDependencies dependencies
			, final ShowExitGroupDialogActionProvider exitGroupDialogProvider
			, final ShowRemoveGroupDialogActionProvider removeGroupDialogProvider
			, final MuteCommandFactory muteConversationProvider
			, final ShowRemoveGroupInOneStepDialogWithActionProvider channelProvider
			, final DialogActions actionCommandCombiner
			, final List<ConversationId> conversationIds
			, final Jid jid
			, final boolean multipleConversations
			, final boolean shouldShow
			, final boolean muted
			, final boolean isReadOnly
			, final boolean userIsMember
			, final GroupType groupType
	) {
		this.feedbackProvider = feedbackProvider;
		this.dependencies = dependencies;
		this.exitGroupDialogProvider = exitGroupDialogProvider;
		this.removeGroupDialogProvider = removeGroupDialogProvider;
		this.muteConversationProvider = muteConversationProvider;
		this.channelProvider = channelProvider;
		this.actionCommandCombiner = actionCommandCombiner;
		this.conversationIds = conversationIds;
		this.jid = jid;
		this.multipleConversations = multipleConversations;
		this.shouldShow = shouldShow;
		this.muted = muted;
		this.isReadOnly = isReadOnly;
		this.userIsMember = userIsMember;
		this.groupType = groupType;
	}

	@Override
	public final void execute() {
		// When shouldShow is false nothing is built or shown, not even an empty sheet.
		if (!this.shouldShow) {
			return;
		}
		// Each branch below adds actions to this builder, and the builder returned by each
		// DialogActions call replaces the local one.
		BottomSheetBuilder bottomSheetBuilder = this.feedbackProvider.itemListBottomSheetDialog();
		if (this.multipleConversations) {
			final ConversationOptionsDialogDependencies conversationOptionsDialogDependencies = this.dependencies;
			final List<ConversationId> conversationIds = this.conversationIds;
			final ConversationsAnalyticsTracker analyticsTracker = conversationOptionsDialogDependencies.analyticsTracker;
			final FeedbackProvider feedbackProvider = conversationOptionsDialogDependencies.feedbackProvider;
			final ConversationReadRequester conversationReadRequester = conversationOptionsDialogDependencies.conversationActions;
			// The delete command gets the whole id list, so every selected conversation is
			// covered. Its tracker and feedback provider come from the dependencies bundle, not
			// from this command's own feedbackProvider field.
			bottomSheetBuilder = DialogActions.addFirstAction(bottomSheetBuilder, new ShowDeleteConversationsDialogActionCommand(feedbackProvider, conversationIds, conversationReadRequester, analyticsTracker));
		}
		else {
			// This path uses only the first id and needs a non-empty list; an empty list makes
			// next() throw NoSuchElementException.
			final ConversationId conversationId = this.conversationIds.iterator().next();
			final MuteCommandFactory muteCommandFactory = this.muteConversationProvider;
			final ShowRemoveGroupInOneStepDialogWithActionProvider contactInfoActionFactory = this.channelProvider;
			final boolean writableMember = !this.isReadOnly && this.userIsMember;
			// Both flags require membership, so together they mean: member and (writable or
			// channel). For example, a member of a read-only channel still gets the toggle, a
			// member of a read-only plain group does not, and a non-member never does.
			final boolean channelMember = this.groupType == GroupType.CHANNEL && this.userIsMember;
			// Muting is offered to members of writable conversations and to channel members
			if (writableMember || channelMember) {
				final boolean convMuted = muted;
				// The same muted value drives both the toggle's displayed state and the command,
				// so the command starts from what the sheet shows.
				bottomSheetBuilder = DialogActions.addToggleAction(bottomSheetBuilder, convMuted, new MuteConversationCommand(muteCommandFactory.muteCommand, muteCommandFactory.unmuteCommand, MuteOrigin.RECENTS, muteCommandFactory.connectionMonitor, muteCommandFactory.feedbackProvider, conversationId, convMuted));
			}
			// Channels take their own branch. Members get the action that channelProvider builds
			// for the jid, and non-members get no group action. For other group types, members get
			// exit and non-members get remove.
			if (this.groupType == GroupType.CHANNEL) {
				if (this.userIsMember) {
					bottomSheetBuilder = DialogActions.addThirdAction(bottomSheetBuilder, contactInfoActionFactory.get(this.jid));
				}
			}
			else if (this.userIsMember) {
				bottomSheetBuilder = DialogActions.addExitGroupAction(bottomSheetBuilder, exitGroupDialogProvider.createExitGroupAction(conversationId, ShowExitGroupDialogAction.Origin.RECENTS, this.groupType));
			}
			else {
				bottomSheetBuilder = DialogActions.addSecondAction(bottomSheetBuilder, removeGroupDialogProvider.createRemoveGroupAction(conversationId, this.groupType));
			}
		}
		// The sheet is built and shown even when no action was added, as happens for a channel the
		// user does not belong to.
		bottomSheetBuilder.build().show();
	}
}
