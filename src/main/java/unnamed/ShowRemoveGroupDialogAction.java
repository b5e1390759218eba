/*
 * Shows a confirm-and-archive dialog for a group conversation and logs analytics around each step.
 * execute derives tracking info for the conversation, records that the dialog was shown, then
 * opens an alert. The positive button records acceptance and asks the group messaging service to
 * archive the group; the negative button records cancellation. All three events reuse the
 * conversation type from that single tracking lookup.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowRemoveGroupDialogAction implements ActionCommand {
	private final FeedbackProvider feedbackProvider;
	private final CloseGroup closeGroup;
	private final ConversationsAnalyticsTracker analyticsTracker;
	private final ConversationId conversationId;
	private final GroupType groupType;

	public ShowRemoveGroupDialogAction(final FeedbackProvider feedbackProvider, final CloseGroup closeGroup, final ConversationsAnalyticsTracker conversationsAnalyticsTracker, final ConversationId conversationId, final GroupType groupType) {
		// groupType is the only argument left unchecked, so a null can reach
		// ConversationTrackingInfoProvider.get.
		Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
		Intrinsics.checkParameterIsNotNull(closeGroup, "closeGroup");
		Intrinsics.checkParameterIsNotNull(conversationsAnalyticsTracker, "conversationsAnalyticsTracker");
		Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
		this.feedbackProvider = feedbackProvider;
		this.closeGroup = closeGroup;
		this.analyticsTracker = conversationsAnalyticsTracker;
		this.conversationId = conversationId;
		this.groupType = groupType;
	}

	@Override
	public final void execute() {
		// No conversation details are available here, so an empty Optional is passed and the
		// lookup can use only the id's kind id and the group type.
		final Optional<ConversationInfo> emptyInfo = Optional.empty();
		Intrinsics.checkExpressionValueIsNotNull(emptyInfo, "Optional.empty()");
		final ConversationPreviewTrackingInfo trackingInfo = ConversationTrackingInfoProvider.get(emptyInfo, this.conversationId.getKindId(), this.groupType);
		this.analyticsTracker.trackDialogShown(trackingInfo.conversationType);
		this.feedbackProvider.alertDialog(2131821451).setTitleRes(2131821450).setPositiveButtonRes(2131820932, (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(final DialogInterface dialogInterface, final int n) {
				// The listener reads the captured trackingInfo, so acceptance is tagged with the
				// type computed when the dialog opened.
				analyticsTracker.trackDialogAccepted(trackingInfo.conversationType);
				final CloseGroup closeGroup = ShowRemoveGroupDialogAction.this.closeGroup;
				final ConversationId conversationId = ShowRemoveGroupDialogAction.this.conversationId;
				Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
				// The result of archiveGroup is only checked for null and then dropped; the check
				// throws if it is null. Nothing here waits for the archive or reports its outcome.
				Intrinsics.checkExpressionValueIsNotNull(closeGroup.groupConversationMessaging.archiveGroup(conversationId), "groupConversationMessagi\u2026loseGroup(conversationId)");
			}
		}).setNegativeButtonRes(2131820761, (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(final DialogInterface dialogInterface, final int n) {
				// Cancelling only records the event; the conversation is left unchanged.
				analyticsTracker.trackDialogCancelled(trackingInfo.conversationType);
			}
		}).show();
	}
}
