/*
 * Dagger factory that creates a ConversationsCache around the preview mapper taken from its
 * Provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationsCacheFactory implements Factory<ConversationsCache> {
    private final Provider<ConversationToConversationPreviewMapper> conversationToConversationPreviewMapperProvider;

    private ConversationsCacheFactory(Provider<ConversationToConversationPreviewMapper> provider) {
        this.conversationToConversationPreviewMapperProvider = provider;
    }

    public static ConversationsCacheFactory create(Provider<ConversationToConversationPreviewMapper> provider) {
        return new ConversationsCacheFactory(provider);
    }

    /**
     * Returns a new cache on each call, so two calls give two separate sets of LruCache maps
     * unless a caller keeps the instance.
     */
    @Override
    public final ConversationsCache get() {
        return new ConversationsCache(this.conversationToConversationPreviewMapperProvider.get());
    }
}
