/*
 * Supplies StartConversationDeepLinkHandler instances to Dagger; the two providers are kept unread
 * until get(), which reads both and wraps them in a new handler on every call.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartConversationDeepLinkHandlerFactory implements Factory<StartConversationDeepLinkHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<ShouldInterceptConversationLinks> shouldInterceptProvider;

    private StartConversationDeepLinkHandlerFactory(Provider<Context> provider, Provider<ShouldInterceptConversationLinks> provider2) {
        this.contextProvider = provider;
        this.shouldInterceptProvider = provider2;
    }

    public static StartConversationDeepLinkHandlerFactory create(Provider<Context> provider, Provider<ShouldInterceptConversationLinks> provider2) {
        return new StartConversationDeepLinkHandlerFactory(provider, provider2);
    }

    @Override
    public final StartConversationDeepLinkHandler get() {
        // Argument order follows the handler constructor, Context before the interception flag;
        // either provider returning null makes that constructor's parameter check throw.
        return new StartConversationDeepLinkHandler(this.contextProvider.get(), this.shouldInterceptProvider.get());
    }
}
