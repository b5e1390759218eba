/*
 * Handles the delete-history action for one conversation. When connected it shows a confirmation
 * dialog, and only that dialog's positive button calls deleteHistory on the wrapped conversation;
 * when offline it shows a single-button notice instead. Independently of the dialog, each execute
 * call records a tap statistic split by group or one-to-one, plus an analytics event chosen by
 * where the action was launched.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import android.content.DialogInterface;

import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.AnalyticsEvent;
import unnamed.ChatActionsStatisticsClient;
import unnamed.ConversationWrapper;
import unnamed.GroupProfileTracker;

public final class ClearHistoryActionCommand implements ActionCommand {

    private final ChatActionsStatisticsClient statisticsClient;
    private final FeedbackProvider feedbackProvider;
    private final ConversationWrapper conversation;
    private final ChatAnalyticsTracker analyticsTracker;
    private final GroupProfileTracker groupProfileTracker;
    private final Origin origin;
    private final ConnectionMonitor connectionMonitor;

    public ClearHistoryActionCommand(
            ChatActionsStatisticsClient statisticsClient,
            FeedbackProvider feedbackProvider,
            ConversationWrapper conversation,
            ChatAnalyticsTracker analyticsTracker,
            GroupProfileTracker groupProfileTracker,
            Origin origin,
            ConnectionMonitor connectionMonitor) {
        this.statisticsClient = statisticsClient;
        this.feedbackProvider = feedbackProvider;
        this.conversation = conversation;
        this.analyticsTracker = analyticsTracker;
        this.groupProfileTracker = groupProfileTracker;
        this.origin = origin;
        this.connectionMonitor = connectionMonitor;
    }

    @Override
    public final void execute() {
        // The offline branch offers no way to delete, so history is cleared only when a connection
        // is reported at the moment of the tap.
        if (connectionMonitor.isConnected()) {
            // Not cancelable, so this dialog closes only through one of its two buttons.
            feedbackProvider.alertDialog(2131821083)
                    .setTitleRes(2131821082)
                    .setCancelable(false)
                    .setPositiveButtonRes(
                            2131821081,
                            (dialog, whichButton) -> onDeleteClicked(dialog, whichButton))
                    .setNegativeButtonRes(
                            2131820761,
                            (dialog, whichButton) -> onCancelClicked(dialog, whichButton))
                    .show();
        } else {
            feedbackProvider
                    .alertDialog(2131821264)
                    .setPositiveButtonRes(2131821079, (dialog, whichButton) -> onOkClicked(dialog, whichButton))
                    .show();
        }

        // Tracking runs right after the dialog is requested, before any button is pressed, so it
        // counts taps, including ones later cancelled or that hit the offline notice.
        if (conversation.getConversationType() == ConversationType.GROUP) {
            statisticsClient.trackGroupDeleteHistoryTapped();
        } else {
            statisticsClient.trackOne2OneDeleteHistoryTapped();
        }

        if (origin.equals(Origin.CONVERSATION)) {
            analyticsTracker.analytics.track(
                    new AnalyticsEvent("conversation_nav_bar", "delete_history", null, null, 12));
        } else if (origin.equals(Origin.PROFILE)
                && conversation.getConversationType() == ConversationType.GROUP) {
            // Only group conversations opened from the profile reach here; a one-to-one
            // conversation with a PROFILE origin sends no analytics event, only the statistic
            // above.
            groupProfileTracker.analytics.track(
                    new AnalyticsEvent("group_profile", "group_settings", "delete_history", null, 8));
        }
    }

    /**
     * The only path that clears history; the dialog and button index are not used.
     */
    private void onDeleteClicked(DialogInterface dialog, int whichButton) {
        this.conversation.deleteHistory();
    }

    /**
     * Cancel and OK need no work beyond the dialog closing.
     */
    private static void onCancelClicked(DialogInterface dialog, int whichButton) {}

    private static void onOkClicked(DialogInterface dialog, int whichButton) {}

    /**
     * Where the action was launched from; it selects which analytics event execute sends.
     */
    public enum Origin {
        CONVERSATION,
        PROFILE
    }
}
