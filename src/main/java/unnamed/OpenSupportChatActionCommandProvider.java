package unnamed;

import android.content.Context;

import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\fH\u0017R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenSupportChatActionCommandProvider;", "", "context", "Landroid/content/Context;", "startSupportChatFlow", "Lcom/elrefen/messenger/support/chat/domain/ShouldOpenSupportChatFlow;", "(Landroid/content/Context;Lcom/elrefen/messenger/support/chat/domain/ShouldOpenSupportChatFlow;)V", "getActionCommand", "Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenStartSupportChatFlowActionCommand;", "openSupportChatActionCommandListener", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/actions/OpenSupportChatActionCommandListener;", "origin", "Lcom/elrefen/messenger/support/chat/domain/ShouldOpenSupportChatFlow$Origin;", "app_sampleARAllsdkRelease"})
public final class OpenSupportChatActionCommandProvider {
    private final Context context;
    private final ShouldOpenSupportChatFlow startSupportChatFlow;

    public OpenSupportChatActionCommandProvider(Context context, ShouldOpenSupportChatFlow startSupportChatFlow) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(startSupportChatFlow, "startSupportChatFlow");
        this.context = context;
        this.startSupportChatFlow = startSupportChatFlow;
    }

    public final StartChatCommand getActionCommand(SupportChatStatusListener openSupportChatActionCommandListener, ShouldOpenSupportChatFlow.Origin origin) {
        Intrinsics.checkParameterIsNotNull(openSupportChatActionCommandListener, "openSupportChatActionCommandListener");
        Intrinsics.checkParameterIsNotNull(origin, "origin");
        return new StartChatCommand(this.context, openSupportChatActionCommandListener, this.startSupportChatFlow, origin);
    }
}
