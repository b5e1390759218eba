/*
 * Dagger factory that builds a new ConversationsLoader on each get call, passing the
 * ConversationsRepository its provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationsLoaderFactory implements Factory<ConversationsLoader> {
    private final Provider<ConversationsRepository> conversationsRepositoryProvider;
    
    @Override
    public final ConversationsLoader get() {
        return new ConversationsLoader(conversationsRepositoryProvider.get());
    }
    
    private ConversationsLoaderFactory(Provider<ConversationsRepository> conversationsRepositoryProvider) {
        this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    }
    
    /**
     * The only way to get a factory, since the constructor is private; each call wraps the given
     * provider in a new factory.
     */
    public static ConversationsLoaderFactory create(Provider<ConversationsRepository> conversationsRepositoryProvider) {
        return new ConversationsLoaderFactory(conversationsRepositoryProvider);
    }
}
