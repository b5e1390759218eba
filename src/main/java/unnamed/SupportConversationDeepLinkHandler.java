package unnamed;

import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

@Metadata(mv = {1, 1, 13}, d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u001f\b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\t\u001a\u00020\nH\u0016J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"}, d2 = {"Lcom/elrefen/messenger/deeplinking/ui/ioc/SupportConversationDeepLinkHandler;", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkHandler;", "openSupportConversationActionCommand", "Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenSupportConversationActionCommand;", "openSupportConversationWithAgentActionCommand", "Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenSupportConversationWithAgentActionCommand;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "(Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenSupportConversationActionCommand;Lcom/elrefen/messenger/support/chat/ui/actioncommand/OpenSupportConversationWithAgentActionCommand;Lcom/elrefen/core/util/ResourceProvider;)V", "authenticationRequirement", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkAuthenticationRequirement;", "execute", "", "uri", "Landroid/net/Uri;", "interceptsPath", "", "path", "", "Companion", "app_movistarARAllsdkRelease"})
public final class SupportConversationDeepLinkHandler implements SecondaryUriDeepLinkHandler {
    public static final Companion Companion = new Companion((byte) 0);
    private final OpenSupportConversationActionCommand openSupportConversationActionCommand;
    private final OpenSupportConversationWithAgentActionCommand openSupportConversationWithAgentActionCommand;
    private final ResourceWrapper resourceProvider;

    @Metadata(mv = {1, 1, 13}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\tR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/elrefen/messenger/deeplinking/ui/ioc/SupportConversationDeepLinkHandler$Companion;", "", "()V", "ACTION_QUERY_PARAM", "", "AGENT_ACTION_VALUE", "shouldOpenWithAgent", "", "uri", "Landroid/net/Uri;", "app_movistarARAllsdkRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static boolean shouldOpenWithAgent(Uri uri) {
            return Intrinsics.areEqual(uri != null ? uri.getQueryParameter("action") : null, "agent");
        }
    }

    public SupportConversationDeepLinkHandler(OpenSupportConversationActionCommand openSupportConversationActionCommand, OpenSupportConversationWithAgentActionCommand openSupportConversationWithAgentActionCommand, ResourceWrapper resourceProvider) {
        Intrinsics.checkParameterIsNotNull(openSupportConversationActionCommand, "openSupportConversationActionCommand");
        Intrinsics.checkParameterIsNotNull(openSupportConversationWithAgentActionCommand, "openSupportConversationWithAgentActionCommand");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.openSupportConversationActionCommand = openSupportConversationActionCommand;
        this.openSupportConversationWithAgentActionCommand = openSupportConversationWithAgentActionCommand;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return new Regex(this.resourceProvider.getString(R.string.deep_linking_support_conversation_path)).matches((CharSequence) path);
    }

    @Override
    public final void execute(Uri uri) {
        if (Companion.shouldOpenWithAgent(uri)) {
            this.openSupportConversationWithAgentActionCommand.execute();
        } else {
            this.openSupportConversationActionCommand.execute();
        }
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
