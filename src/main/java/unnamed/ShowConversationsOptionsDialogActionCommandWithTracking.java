/*
 * Pairs another ActionCommand with a conversations tracker through ActionCommandWithTracking and
 * supplies the tracking step. track() records that the recents secondary-actions sheet was
 * displayed, tagged with the conversation type and value given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class ShowConversationsOptionsDialogActionCommandWithTracking extends ActionCommandWithTracking<ConversationsAnalyticsTracker, ActionCommand> {
	private final ConversationsAnalyticsTracker.ConversationType conversationType;
	private final ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue;

	public ShowConversationsOptionsDialogActionCommandWithTracking(final ConversationsAnalyticsTracker analyticsTracker, final ActionCommand actionCommand, final ConversationsAnalyticsTracker.ConversationType conversationType, final ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
		// The superclass receives the tracker and command before the checks below run, so a null
		// is rejected only after super has returned.
		super(analyticsTracker, actionCommand);
		
		Intrinsics.checkParameterIsNotNull(analyticsTracker, "analyticsTracker");
		Intrinsics.checkParameterIsNotNull(actionCommand, "actionCommand");
		Intrinsics.checkParameterIsNotNull(conversationType, "conversationType");
		Intrinsics.checkParameterIsNotNull(conversationTypeValue, "conversationTypeValue");
		this.conversationType = conversationType;
		this.conversationTypeValue = conversationTypeValue;
	}

	@Override
	public final void track() {
		final ConversationsAnalyticsTracker analyticsTracker = this.analyticsTracker;
		final ConversationsAnalyticsTracker.ConversationType conversationType = this.conversationType;
		final ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue = this.conversationTypeValue;
		// These repeat the constructor checks on final fields that are already non-null, so they
		// always pass here.
		Intrinsics.checkParameterIsNotNull(conversationType, "conversationType");
		Intrinsics.checkParameterIsNotNull(conversationTypeValue, "conversationTypeValue");
		// Sends one event with category "recents_conversations" and action
		// "secondary_actions_displayed" through the tracker's analytics field.
		analyticsTracker.analytics.track(ConversationsAnalyticsTracker.createEvent("recents_conversations", "secondary_actions_displayed", conversationType, conversationTypeValue));
	}
}
