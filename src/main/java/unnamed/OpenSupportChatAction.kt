/*
 * Opens the support chat and then closes the current screen.
 */
package unnamed

import android.content.Context

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

class OpenSupportChatAction(private val context: Context, private val getSupportChatSessionConfig: GetSupportChatSessionConfig, private val openChatActionProvider: ChatScreenLauncher) : ActionCommand {

    public override fun execute() {
        // The conversation id is the support chat user's id.
        val conversationId = ConversationId.fromRaw(getSupportChatSessionConfig.getSessionConfig().user.id)
        // The session config is read again on every execute. The chat is launched before the
        // BaseActivity that the context is cast to is finished; a context of any other type makes
        // that cast throw after the launch.
        openChatActionProvider.createLaunchAction(context, OpenChatActionData(conversationId)).execute()
        (context as BaseActivity).finish()
    }
}
