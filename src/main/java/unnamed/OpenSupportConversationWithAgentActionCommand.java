package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenSupportConversationWithAgentActionCommand;", "Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;", "context", "Landroid/content/Context;", "getSupportChatSessionConfig", "Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;", "(Landroid/content/Context;Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;)V", "buildIntent", "Landroid/content/Intent;", "config", "Lcom/elrefen/support/chat/config/domain/SupportChatSessionConfig;", "execute", "", "app_sampleARAllsdkRelease"})
public final class OpenSupportConversationWithAgentActionCommand implements ActionCommand {
    private final Context context;
    private final GetSupportChatSessionConfig sessionConfig;

    public OpenSupportConversationWithAgentActionCommand(Context context, GetSupportChatSessionConfig getSupportChatSessionConfig) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(getSupportChatSessionConfig, "getSupportChatSessionConfig");
        this.context = context;
        this.sessionConfig = getSupportChatSessionConfig;
    }

    @Override
    public final void execute() {
        SupportChatSessionConfig config = this.sessionConfig.getSessionConfig();
        Intent intent = buildIntent(config);
        this.context.startActivity(intent);
    }

    private final Intent buildIntent(SupportChatSessionConfig config) {
        ChatActivityIntentBuilder intentBuilder = new ChatActivityIntentBuilder(this.context, new ConversationId(config.user.id));
        intentBuilder.intent.putExtra("extra_should_start_conversation_with_agent", true);
        return intentBuilder.build();
    }
}
