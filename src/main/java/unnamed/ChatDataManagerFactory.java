package unnamed;

/**
 * Provider-style factory. Each get() builds a new ChatDataManager from whatever its providers
 * return at that moment.
 */
public final class ChatDataManagerFactory implements mdq<ChatDataManager> {
    private final mlg<ConversationFactory> conversationFactory;
    private final mlg<ConversationBuilderProvider> conversationRepository;
    private final mlg<ContactLookup> contactLookup;
    private final mlg<ConversationsRepository> conversationStore;
    private final mlg<ConversationWrapperFactory> representationFactory;
    private final mlg<PendingMessagesRepository> uploadCache;
    private final mlg<Clock> timeProvider;

    private ChatDataManagerFactory(mlg<ConversationFactory> conversationFactory, mlg<ConversationBuilderProvider> conversationRepository, mlg<ContactLookup> contactLookup, mlg<ConversationsRepository> conversationStore, mlg<ConversationWrapperFactory> representationFactory, mlg<PendingMessagesRepository> uploadCache, mlg<Clock> timeProvider) {
        this.conversationFactory = conversationFactory;
        this.conversationRepository = conversationRepository;
        this.contactLookup = contactLookup;
        this.conversationStore = conversationStore;
        this.representationFactory = representationFactory;
        this.uploadCache = uploadCache;
        this.timeProvider = timeProvider;
    }

    public static ChatDataManagerFactory newInstance(mlg<ConversationFactory> conversationFactory, mlg<ConversationBuilderProvider> conversationRepository, mlg<ContactLookup> contactLookup, mlg<ConversationsRepository> conversationStore, mlg<ConversationWrapperFactory> representationFactory, mlg<PendingMessagesRepository> uploadCache, mlg<Clock> timeProvider) {
        return new ChatDataManagerFactory(conversationFactory, conversationRepository, contactLookup, conversationStore, representationFactory, uploadCache, timeProvider);
    }

    @Override
    public final ChatDataManager get() {
        mlg<ConversationFactory> provider = this.conversationFactory;
        mlg<ConversationBuilderProvider> provider2 = this.conversationRepository;
        mlg<ContactLookup> provider3 = this.contactLookup;
        mlg<ConversationsRepository> provider4 = this.conversationStore;
        mlg<ConversationWrapperFactory> provider5 = this.representationFactory;
        mlg<PendingMessagesRepository> provider6 = this.uploadCache;
        mlg<Clock> provider7 = this.timeProvider;
        // representationFactory is passed as the provider itself, unresolved, so ChatDataManager
        // resolves it on each createWrapper call. Every other dependency is resolved once here.
        return new ChatDataManager(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5, provider6.get(), provider7.get());
    }
}
