/*
 * Opens the group creation screen from the start-conversation flow after recording the tap with
 * two trackers.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.elrefen.messenger.conversations.groupchat.ui.activity.GroupCreatorActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

class OpenGroupCreatorFromStartConversationAction(private val context: Context, private val groupCreationFlowStatisticsClient: StartConversationStatisticsClient, private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker) : ActionCommand {

    public override fun execute() {
        groupCreationFlowStatisticsClient.trackNewGroupTapped()
        conversationsAnalyticsTracker.trackCreateGroup()
        // The context must be a BaseActivity, because the cast below starts the intent for a
        // result with request code 1; any other context makes the cast throw after both events are
        // tracked.
        val intent: Intent = GroupCreatorActivity.createIntent(context)
        (context as BaseActivity).startActivityForResult(intent, 1)
    }
}
