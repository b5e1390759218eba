/*
 * Creates LaunchChatScreenAction commands that share the injected
 * ChatActivityIntentBuilderProvider. Each createLaunchAction call returns a new action for the
 * given context and data, and the chat screen opens only when that action is executed.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;

public final class ChatScreenLauncher {
    private final ChatActivityIntentBuilderProvider builderProvider;

    public ChatScreenLauncher(ChatActivityIntentBuilderProvider builderProvider) {
        this.builderProvider = builderProvider;
    }

    public final LaunchChatScreenAction createLaunchAction(Context context,
                                                           OpenChatActionData chatActionData) {
        return new LaunchChatScreenAction(context, chatActionData, builderProvider);
    }
}
