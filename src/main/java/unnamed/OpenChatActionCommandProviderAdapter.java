package unnamed;

import android.content.Context;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0011\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/core/adapter/chat/OpenChatActionCommandProviderAdapter;", "Lcom/elrefen/chat/conversation/action/OpenChatActionCommandProvider;", "context", "Landroid/content/Context;", "openChatActionProvider", "Lcom/elrefen/messenger/conversations/conversationscreen/ui/action/OpenChatActionProvider;", "(Landroid/content/Context;Lcom/elrefen/messenger/conversations/conversationscreen/ui/action/OpenChatActionProvider;)V", "get", "Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "app_exampleARAllsdkRelease"})
public final class OpenChatActionCommandProviderAdapter implements OpenChatActionCommandProvider {
    private final Context context;
    private final ChatScreenLauncher openChatActionProvider;

    @Override
    public ActionCommand get(ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        LaunchChatScreenAction launchAction = this.openChatActionProvider.createLaunchAction(this.context, new OpenChatActionData(conversationId));
        Intrinsics.checkExpressionValueIsNotNull(launchAction, "openChatActionProvider.g\u2026tionData(conversationId))");
        return (ActionCommand) launchAction;
    }

    public OpenChatActionCommandProviderAdapter(Context context, ChatScreenLauncher openChatActionProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(openChatActionProvider, "openChatActionProvider");
        this.context = context;
        this.openChatActionProvider = openChatActionProvider;
    }
}
