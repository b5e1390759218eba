package unnamed;

public final class UpdateConversationMessagesFactory implements mdq<UpdateConversationMessages> {
    private final mlg<ConversationsRepository> conversationsRepositoryProvider;
    private final mlg<MessagesRepository> messagesRepositoryProvider;

    private UpdateConversationMessagesFactory(mlg<ConversationsRepository> provider, mlg<MessagesRepository> provider2) {
        this.conversationsRepositoryProvider = provider;
        this.messagesRepositoryProvider = provider2;
    }

    /**
     * The two providers have distinct generic types, so passing them in swapped order will not
     * compile.
     */
    public static UpdateConversationMessagesFactory create(mlg<ConversationsRepository> provider, mlg<MessagesRepository> provider2) {
        return new UpdateConversationMessagesFactory(provider, provider2);
    }

    @Override
    public final UpdateConversationMessages get() {
        // Both providers are asked on every get(), conversations first, in the constructor's
        // parameter order.
        return new UpdateConversationMessages(conversationsRepositoryProvider.get(), messagesRepositoryProvider.get());
    }
}
