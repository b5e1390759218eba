package com.elrefen.messenger.conversations.recentsv2.action;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.AnalyticsEvent;
import unnamed.ConversationEventListener;
import unnamed.ConversationInfo;
import unnamed.ConversationPreviewTrackingInfo;
import unnamed.ConversationTrackingInfoProvider;
import unnamed.GroupProfileTracker;

/**
 * Asks the user to confirm leaving a group, from the conversations list or the group's details.
 * Offline, a one-button notice is shown and the group is not left.
 */
public final class ShowExitGroupDialogAction implements ActionCommand {
    public enum Origin {
        RECENTS,
        GROUP_DETAIL
    }

    private final FeedbackProvider feedbackProvider;
    private final ConversationEventListener exitGroupInteractor;
    private final ConversationId conversationId;
    private final Origin origin;
    private final GroupType groupType;
    private final ConversationsAnalyticsTracker analyticsTracker;
    private final GroupProfileTracker groupProfileTracker;
    private final ConnectionMonitor connectionMonitor;

    public ShowExitGroupDialogAction(FeedbackProvider feedbackProvider, ConversationEventListener exitGroupInteractor,
            ConversationId conversationId, Origin origin, GroupType groupType, ConversationsAnalyticsTracker analyticsTracker,
            GroupProfileTracker groupProfileTracker, ConnectionMonitor connectionMonitor) {
        this.feedbackProvider = feedbackProvider;
        this.exitGroupInteractor = exitGroupInteractor;
        this.conversationId = conversationId;
        this.origin = origin;
        this.groupType = groupType;
        this.analyticsTracker = analyticsTracker;
        this.groupProfileTracker = groupProfileTracker;
        this.connectionMonitor = connectionMonitor;
    }

    @Override
    public void execute() {
        if (!connectionMonitor.isConnected()) {
            feedbackProvider.alertDialog(2131821264).setPositiveButtonRes(2131821079, (dialog, which) -> { }).show();
            return;
        }
        final ConversationPreviewTrackingInfo trackingInfo = ConversationTrackingInfoProvider.get(
                Optional.<ConversationInfo>empty(), conversationId.getKindId(), groupType);
        analyticsTracker.trackDialogShown(trackingInfo.conversationType);
        if (origin == Origin.GROUP_DETAIL) {
            groupProfileTracker.analytics.track(new AnalyticsEvent("group_profile", "group_settings", "exit_group", null, 8));
        }
        feedbackProvider.alertDialog(R.string.exit_group_dialog_message)
                .setTitleRes(R.string.exit_group_dialog_title)
                .setPositiveButtonRes(R.string.exit_group_dialog_accept, (dialog, which) -> {
                    analyticsTracker.trackDialogAccepted(trackingInfo.conversationType);
                    exitGroupInteractor.onConversationEvent(conversationId);
                })
                .setNegativeButtonRes(2131820761, (dialog, which) -> analyticsTracker.trackDialogCancelled(trackingInfo.conversationType))
                .show();
    }
}
