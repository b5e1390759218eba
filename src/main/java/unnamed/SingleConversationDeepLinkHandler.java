package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

@Metadata(mv = {1, 1, 13}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"}, d2 = {"Lcom/elrefen/messenger/deeplinking/ui/ioc/SingleConversationDeepLinkHandler;", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkHandler;", "context", "Landroid/content/Context;", "shouldInterceptConversationLinks", "Lcom/elrefen/core/adapter/deeplinking/ShouldInterceptConversationLinks;", "(Landroid/content/Context;Lcom/elrefen/core/adapter/deeplinking/ShouldInterceptConversationLinks;)V", "authenticationRequirement", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkAuthenticationRequirement;", "execute", "", "uri", "Landroid/net/Uri;", "interceptsPath", "", "path", "", "app_movistarARAllsdkRelease"})
public final class SingleConversationDeepLinkHandler implements SecondaryUriDeepLinkHandler {
    private final ShouldInterceptConversationLinks shouldInterceptConversationLinks;
    private final Context context;

    public SingleConversationDeepLinkHandler(Context context, ShouldInterceptConversationLinks shouldInterceptConversationLinks) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(shouldInterceptConversationLinks, "shouldInterceptConversationLinks");
        this.context = context;
        this.shouldInterceptConversationLinks = shouldInterceptConversationLinks;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return this.shouldInterceptConversationLinks.invoke() && new Regex(this.context.getString(R.string.deep_linking_single_conversation_path)).matches((CharSequence) path);
    }

    @Override
    public final void execute(Uri uri) {
        ConversationId conversationId = new ConversationId(uri != null ? uri.getLastPathSegment() : null);
        Context context = this.context;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("extra_chat_conversation_id", (Serializable) conversationId);
        context.startActivity(intent);
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.AUTHENTICATED;
    }

    @Override
    public final void executeWithSecondaryUri(Uri uri, Uri secondaryUri) {
        execute(uri);
    }
}
