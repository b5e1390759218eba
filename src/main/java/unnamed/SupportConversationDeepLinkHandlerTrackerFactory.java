/*
 * Supplies SupportConversationDeepLinkHandlerTracker instances to Dagger, pairing a support
 * handler with an analytics tracker; the wrapper logs an open_conversation event and then
 * delegates path matching and execution to that handler.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportConversationDeepLinkHandlerTrackerFactory implements Factory<SupportConversationDeepLinkHandlerTracker> {
    private final Provider<SupportConversationDeepLinkHandler> handlerProvider;
    private final Provider<SupportConversationAnalyticsTracker> trackerProvider;

    private SupportConversationDeepLinkHandlerTrackerFactory(Provider<SupportConversationDeepLinkHandler> provider, Provider<SupportConversationAnalyticsTracker> provider2) {
        this.handlerProvider = provider;
        this.trackerProvider = provider2;
    }

    public static SupportConversationDeepLinkHandlerTrackerFactory create(Provider<SupportConversationDeepLinkHandler> provider, Provider<SupportConversationAnalyticsTracker> provider2) {
        return new SupportConversationDeepLinkHandlerTrackerFactory(provider, provider2);
    }

    @Override
    public final SupportConversationDeepLinkHandlerTracker get() {
        // Each get() reads both providers afresh, so the wrapped handler is whatever the handler
        // provider returns at that moment.
        return new SupportConversationDeepLinkHandlerTracker(this.handlerProvider.get(), this.trackerProvider.get());
    }
}
