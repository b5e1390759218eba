package unnamed;

import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"}, d2 = {"Lcom/elrefen/messenger/deeplinking/ui/ioc/SupportConversationDeepLinkHandlerTracker;", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkHandler;", "supportConversationDeepLinkHandler", "Lcom/elrefen/messenger/deeplinking/ui/ioc/SupportConversationDeepLinkHandler;", "supportConversationAnalyticsTracker", "Lcom/elrefen/statistics/analytics/SupportConversationAnalyticsTracker;", "(Lcom/elrefen/messenger/deeplinking/ui/ioc/SupportConversationDeepLinkHandler;Lcom/elrefen/statistics/analytics/SupportConversationAnalyticsTracker;)V", "authenticationRequirement", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkAuthenticationRequirement;", "execute", "", "uri", "Landroid/net/Uri;", "interceptsPath", "", "path", "", "app_movistarARAllsdkRelease"})
public final class SupportConversationDeepLinkHandlerTracker implements SecondaryUriDeepLinkHandler {
    private final SupportConversationDeepLinkHandler supportConversationDeepLinkHandler;
    private final SupportConversationAnalyticsTracker supportConversationAnalyticsTracker;

    public SupportConversationDeepLinkHandlerTracker(SupportConversationDeepLinkHandler supportConversationDeepLinkHandler, SupportConversationAnalyticsTracker supportConversationAnalyticsTracker) {
        Intrinsics.checkParameterIsNotNull(supportConversationDeepLinkHandler, "supportConversationDeepLinkHandler");
        Intrinsics.checkParameterIsNotNull(supportConversationAnalyticsTracker, "supportConversationAnalyticsTracker");
        this.supportConversationDeepLinkHandler = supportConversationDeepLinkHandler;
        this.supportConversationAnalyticsTracker = supportConversationAnalyticsTracker;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return this.supportConversationDeepLinkHandler.interceptsPath(path);
    }

    @Override
    public final void execute(Uri uri) {
        SupportConversationDeepLinkHandler.Companion companion = SupportConversationDeepLinkHandler.Companion;
        // The trailing 8 is the default-arguments mask for the omitted fourth value
        if (SupportConversationDeepLinkHandler.Companion.shouldOpenWithAgent(uri)) {
            this.supportConversationAnalyticsTracker.analytics.track(new AnalyticsEvent("support", "open_conversation", "from_priority_link", null, 8));
        } else {
            this.supportConversationAnalyticsTracker.analytics.track(new AnalyticsEvent("support", "open_conversation", "from_deep_link", null, 8));
        }
        this.supportConversationDeepLinkHandler.execute(uri);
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
