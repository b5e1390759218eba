/*
 * Supplies SingleConversationDeepLinkHandler instances to Dagger; create() only stores the two
 * providers, and each get() reads both and builds a new handler from their current values.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleConversationDeepLinkHandlerFactory implements Factory<SingleConversationDeepLinkHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<ShouldInterceptConversationLinks> shouldInterceptProvider;

    private SingleConversationDeepLinkHandlerFactory(Provider<Context> provider, Provider<ShouldInterceptConversationLinks> provider2) {
        this.contextProvider = provider;
        this.shouldInterceptProvider = provider2;
    }

    public static SingleConversationDeepLinkHandlerFactory create(Provider<Context> provider, Provider<ShouldInterceptConversationLinks> provider2) {
        return new SingleConversationDeepLinkHandlerFactory(provider, provider2);
    }

    @Override
    public final SingleConversationDeepLinkHandler get() {
        // Context goes first and the interception flag second, matching the handler constructor; a
        // null from either provider makes its parameter check throw.
        return new SingleConversationDeepLinkHandler(this.contextProvider.get(), this.shouldInterceptProvider.get());
    }
}
