/*
 * Command for starting a new conversation. On execute it records analytics, initializes and tracks
 * the group chat funnel, then launches StartFlowActivity in start-conversation mode from the held
 * activity.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenStartFlowCommand implements ActionCommand {
    private final FragmentActivity activity;
    private final StartConversationStatisticsClient analyticsTracker;
    private final GroupChatFunnelTracker conversationInitializer;

    OpenStartFlowCommand(Context context, StartConversationStatisticsClient analyticsTracker, GroupChatFunnelTracker conversationInitializer) {
        // The context must be a FragmentActivity. Any other context fails with ClassCastException when the
        // command is built.
        this.activity = (FragmentActivity) context;
        this.analyticsTracker = analyticsTracker;
        this.conversationInitializer = conversationInitializer;
    }

    @Override
    public final void execute() {
        this.analyticsTracker.trackRecentsNewConversationTapped();
        // The tracker is initialized before the tap is tracked on it.
        this.conversationInitializer.initialize();
        this.conversationInitializer.trackUniversalButtonTap();
        // The held activity serves both as the intent's context and as the component that starts
        // it.
        this.activity.startActivity(StartFlowActivity.getLaunchIntent(this.activity, StartFlowPickerType.START_CONVERSATION));
    }
}
