/*
 * Dagger factory that builds a new ChatDataManager on every get call from seven injected
 * providers. Six of them are resolved at each get. The wrapper-factory provider is handed over
 * unresolved, so ChatDataManager obtains the wrapper factory lazily each time it builds a wrapper.
 * Instances come only from newInstance, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatDataManagerFactory implements Factory<ChatDataManager> {
    /**
     * One provider per ChatDataManager dependency, stored unresolved so nothing is created until
     * get is called.
     */
    private final Provider<ConversationFactory> conversationFactory;
    private final Provider<ConversationBuilderProvider> conversationRepository;
    private final Provider<ContactLookup> contactLookup;
    private final Provider<ConversationsRepository> conversationStore;
    private final Provider<ConversationWrapperFactory> representationFactory;
    private final Provider<PendingMessagesRepository> uploadCache;
    private final Provider<Clock> timeProvider;

    private ChatDataManagerFactory(Provider<ConversationFactory> conversationFactory, Provider<ConversationBuilderProvider> conversationRepository, Provider<ContactLookup> contactLookup, Provider<ConversationsRepository> conversationStore, Provider<ConversationWrapperFactory> representationFactory, Provider<PendingMessagesRepository> uploadCache, Provider<Clock> timeProvider) {
        this.conversationFactory = conversationFactory;
        this.conversationRepository = conversationRepository;
        this.contactLookup = contactLookup;
        this.conversationStore = conversationStore;
        this.representationFactory = representationFactory;
        this.uploadCache = uploadCache;
        this.timeProvider = timeProvider;
    }

    public static ChatDataManagerFactory newInstance(Provider<ConversationFactory> conversationFactory, Provider<ConversationBuilderProvider> conversationRepository, Provider<ContactLookup> contactLookup, Provider<ConversationsRepository> conversationStore, Provider<ConversationWrapperFactory> representationFactory, Provider<PendingMessagesRepository> uploadCache, Provider<Clock> timeProvider) {
        return new ChatDataManagerFactory(conversationFactory, conversationRepository, contactLookup, conversationStore, representationFactory, uploadCache, timeProvider);
    }

    @Override
    public final ChatDataManager get() {
        Provider<ConversationFactory> provider = this.conversationFactory;
        Provider<ConversationBuilderProvider> provider2 = this.conversationRepository;
        Provider<ContactLookup> provider3 = this.contactLookup;
        Provider<ConversationsRepository> provider4 = this.conversationStore;
        Provider<ConversationWrapperFactory> provider5 = this.representationFactory;
        Provider<PendingMessagesRepository> provider6 = this.uploadCache;
        Provider<Clock> provider7 = this.timeProvider;
        // The argument order must match ChatDataManager's constructor, which takes the
        // conversation factory first and the builder provider second; swapping them would not
        // compile only if their types differ.
        return new ChatDataManager(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5, provider6.get(), provider7.get());
    }
}
