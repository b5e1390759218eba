/*
 * Shows a confirmation alert for a multi-conversation selection. Confirming passes the whole id
 * list to the ConversationReadRequester and shows a toast once its callback fires. The constructor
 * is package-private, so only code in this package can create the command.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.List;

public final class ShowDeleteConversationsDialogActionCommand implements ActionCommand {

    private final FeedbackProvider feedbackProvider;
    private final List<ConversationId> conversationIds;
    private final ConversationReadRequester conversationActions;
    private final ConversationsAnalyticsTracker analyticsTracker;

    ShowDeleteConversationsDialogActionCommand(final FeedbackProvider feedbackProvider,
        final List<ConversationId>conversationIds,
        final ConversationReadRequester conversationActions,
        final ConversationsAnalyticsTracker analyticsTracker) {
        this.feedbackProvider = feedbackProvider;
        this.conversationIds = conversationIds;
        this.conversationActions = conversationActions;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final void execute() {
        // Logged on every execute, before the dialog appears, whether or not the user later
        // confirms.
        analyticsTracker.trackEvent("recents_conversations", "secondary_action_tap");
        // Message, title and button labels are Android resource ids. The negative button's
        // listener does nothing itself.
        feedbackProvider.alertDialog(2131821451).setTitleRes(2131821450)
            .setPositiveButtonRes(2131821053, (dialog, which) -> removeConversations(dialog, which))
            .setNegativeButtonRes(2131820761, (dialog, which) -> dismiss(dialog, which)).show();
    }

    private void removeConversations(final DialogInterface dialog, final int which) {
        // The stored list is passed on as held, and onRemoved runs only if the requester invokes
        // the callback.
        conversationActions.markConversationsAsRead(conversationIds, () -> onRemoved());
    }

    private void onRemoved() {
        // The toast is created and shown inside the callback, so it appears only after the
        // requester reports completion.
        feedbackProvider.toastWithResId(2131821121, 0).show();
    }

    private static void dismiss(final DialogInterface dialog, final int which) {
    }
}
