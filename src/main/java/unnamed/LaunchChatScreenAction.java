/*
 * Opens ChatActivity for the ids in an OpenChatActionData. The constructor rejects null arguments.
 * execute picks the builder overload that matches which ids are present, applies optional extras
 * and flags from the data, and starts the activity from the stored context. Each execute builds a
 * new Intent, so the same action can run more than once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class LaunchChatScreenAction implements ActionCommand {

    private final ChatActivityIntentBuilderProvider builderProvider;
    private final Context context;
    private final OpenChatActionData actionData;

    /**
     * Package-private, so code outside this package gets actions from
     * ChatScreenLauncher.createLaunchAction.
     */
    LaunchChatScreenAction(Context context,
                           OpenChatActionData openChatActionData,
                           ChatActivityIntentBuilderProvider builderProvider) {
        if (context == null) {
            throw new IllegalArgumentException("Attempted to create LaunchChatScreenAction with null context");
        }
        if (openChatActionData == null) {
            throw new IllegalArgumentException("Attempted to create LaunchChatScreenAction with null "
                    + "actionData");
        }
        if (builderProvider == null) {
            throw new IllegalArgumentException("Attempted to create LaunchChatScreenAction with null "
                    + "chatActivityBuilderProvider");
        }
        this.context = context;
        this.actionData = openChatActionData;
        this.builderProvider = builderProvider;
    }

    @Override public void execute() {
        if (!actionData.hasConversationId() && !actionData.hasJid()) {
            throw new IllegalArgumentException("Either a conversationId or User jid must be provided with"
                    + " the"
                    + "action data!");
        }

        ChatActivityIntentBuilder intentBuilder;
        // When both ids are present, both go on the intent; otherwise only the one that is
        // present.
        if (actionData.hasConversationId() && actionData.hasJid()) {
            intentBuilder =
                    ChatActivityIntentBuilderProvider.build(context, actionData.conversationId, actionData.jid);
        } else {
            if (actionData.hasConversationId()) {
                intentBuilder = ChatActivityIntentBuilderProvider.build(context, actionData.conversationId);
            } else {
                intentBuilder = ChatActivityIntentBuilderProvider.build(context, actionData.jid);
            }
        }

        if (actionData.scrollToBottom) {
            intentBuilder.setNotificationId(actionData.notificationId);
        }
        if (actionData.showKeyboard) {
            intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Shared content is attached only when it is non-null, which keeps setSharedContent from
        // dereferencing null.
        Optional.ofNullable(actionData.sharedContent)
                .ifPresent(intentBuilder::setSharedContent);

        Intent chatIntent = intentBuilder.build();
        this.context.startActivity(chatIntent);
    }
}
