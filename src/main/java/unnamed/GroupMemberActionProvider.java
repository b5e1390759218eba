/*
 * Produces the commands for each member row of a group profile and the flows behind them.
 * createActionCommand chooses a flow from the participant's pending and admin flags and from
 * whether the user id matches the local user's. The flows open bottom sheets whose items lead to
 * removal or to a ban. A ban checks connectivity, passes the conversation and member id to a
 * listener fetched fresh from the ban provider and records an analytics event; when offline it
 * shows a no-connection alert instead.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Objects;

import android.content.Context;
import android.content.DialogInterface;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class GroupMemberActionProvider implements MemberActionProvider {
	private final Context context;
	private final TelcoProfileActionProvider openProfileProvider;
	private final Provider<ConversationNameListener> banJobProvider;
	private final ChatConversationRepository userSessionManager;
	private final AddContactCommandFactory removeMemberJobFactory;
	private final FeedbackProvider feedbackProvider;
	private final GroupProfileTracker groupProfileView;
	private final ConnectionMonitor connectionMonitor;
	/**
	 * Not set by the constructor; it must be assigned before any ban, because banMember passes it
	 * as is to the listener.
	 */
	public ConversationId conversationId;

	GroupMemberActionProvider(Context context, TelcoProfileActionProvider openProfileProvider,
							  Provider<ConversationNameListener> banJobProvider, ChatConversationRepository userSessionManager, AddContactCommandFactory removeMemberJobFactory,
							  FeedbackProvider feedbackProvider, GroupProfileTracker groupProfileView,
							  ConnectionMonitor connectionMonitor) {
		this.context = context;
		this.openProfileProvider = openProfileProvider;
		this.banJobProvider = banJobProvider;
		this.userSessionManager = userSessionManager;
		this.removeMemberJobFactory = removeMemberJobFactory;
		this.feedbackProvider = feedbackProvider;
		this.groupProfileView = groupProfileView;
		this.connectionMonitor = connectionMonitor;
	}

	@Override
	public final ActionCommand openProfileCommand(ConversationParticipant participant) {
		// Builds the action with the chat origin and returns it wrapped together with the profile
		// view.
		final ActionCommand action = openProfileProvider
				.getAction(context, OpenTelcoProfileActionProvider.Origin.CHAT, participant);
		return new ProfileActionCommand(groupProfileView, action);
	}

	@Override
	public final ActionCommand createActionCommand(ConversationParticipant participant) {
		// Pending admins get remove and ban, other pending members get only ban, non-pending
		// members other than the local user get ban, and the local user gets NO_OP. The returned
		// lambdas capture the participant and run only when the command is executed.
		if (participant.isPending()) {
			if (participant.isAdmin()) {
				return () -> showMemberOptions(participant);
			} else {
				return () -> promptBan(participant);
			}
		} else if (!Objects.equals(participant.getUserId(), userSessionManager.getLocalUsername())) {
			return () -> promptBanMember(participant);
		} else {
			return ActionCommand.NO_OP;
		}
	}

	/**
	 * The three support flags are fixed, so callers get true whatever the conversation or member.
	 */
	@Override
	public final boolean isBanSupported(){
		return true;
	}

	@Override
	public final boolean isRemoveSupported(){
		return true;
	}

	@Override
	public final boolean isReportSupported(){
		return true;
	}

	private void promptBan(final ConversationParticipant member) {
		showBanDialog(member);
	}

	private void promptBanMember(final ConversationParticipant member) {
		showBanDialog(member);
	}

	private void showBanDialog(ConversationParticipant member) {
		feedbackProvider.itemListBottomSheetDialog().
				addItem(R.drawable.ic_general_banear_w, R.string.groupchat_participant_ban_text,
						() -> confirmBan(member)
				).build().show();
	}

	private void confirmBan(ConversationParticipant member) {
		banMember(member);
	}

	/**
	 * Click handler that does nothing, used for the alert's accept button.
	 */
	private static void ignoreDialogClick(DialogInterface dialog, int which){}

	/**
	 * Asks the provider for a listener on every ban rather than holding one. The analytics event
	 * is tracked only after a ban has been handed off, never when offline.
	 */
	private void banMember(ConversationParticipant member){
		if (connectionMonitor.isConnected()) {
			banJobProvider.get().onNameChanged(conversationId, member.getUserId());
			groupProfileView.analytics.track(new AnalyticsEvent("group_profile", "select_row", "ban_from_group", null, 8));
		} else {
			feedbackProvider.alertDialog(R.string.error_general_nointernet)
					.setPositiveButtonRes(R.string.reminder_option_accept, GroupMemberActionProvider::ignoreDialogClick)
					.show();
		}
	}

	/**
	 * The profile view closes as soon as execute returns, without waiting for any later outcome of
	 * the command.
	 */
	private void removeMemberAndLeave(ConversationParticipant member){
		removeMemberJobFactory.createForUser(member).execute();
		groupProfileView.close();
	}

	private void confirmBanFromOptions(ConversationParticipant member) {
		banMember(member);
	}

	/**
	 * Offered only to pending admins; the sheet lists remove first and then ban.
	 */
	private void showMemberOptions(ConversationParticipant member) {
		feedbackProvider.itemListBottomSheetDialog().
				addItem(R.drawable.ic_contactinfo_removemember_b, R.string.groupchat_participant_remove_text,
						() -> removeMemberAndLeave(member)
				).addItem(R.drawable.ic_general_banear_w, R.string.groupchat_participant_ban_text,
						() -> confirmBanFromOptions(member)
				).build().show();
	}
}
