package unnamed;

import com.elrefen.chat.provider.ChatStateProvider;

/**
 * Each get() builds a new ChatComponentDependencies, resolving clock, state provider, store and
 * bus at that moment.
 */
public final class ChatComponentDependenciesProvider implements mdq<ChatComponentDependencies> {
    private final mlg<Clock> clockProvider;
    private final mlg<ChatStateProvider> chatStateProviderProvider;
    private final mlg<MessageSender> messageSenderProvider;
    private final mlg<ChatConversationRepository> conversationStoreProvider;
    private final mlg<ChatBusDispatcher> eventBusProvider;

    /**
     * The constructor is private, so create() is the only way to build one.
     */
    private ChatComponentDependenciesProvider(final mlg<Clock> clockProvider,
                                              final mlg<ChatStateProvider> chatStateProviderProvider,
                                              final mlg<MessageSender> messageSenderProvider,
                                              final mlg<ChatConversationRepository> conversationStoreProvider,
                                              final mlg<ChatBusDispatcher> eventBusProvider) {
        this.clockProvider = clockProvider;
        this.chatStateProviderProvider = chatStateProviderProvider;
        this.messageSenderProvider = messageSenderProvider;
        this.conversationStoreProvider = conversationStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static ChatComponentDependenciesProvider create(final mlg<Clock> clockProvider,
                                                           final mlg<ChatStateProvider> chatStateProviderProvider,
                                                           final mlg<MessageSender> messageSenderProvider,
                                                           final mlg<ChatConversationRepository> conversationStoreProvider,
                                                           final mlg<ChatBusDispatcher> eventBusProvider) {
        return new ChatComponentDependenciesProvider(clockProvider, chatStateProviderProvider, messageSenderProvider, conversationStoreProvider, eventBusProvider);
    }

    @Override
    public ChatComponentDependencies get() {
        // The message sender is passed on as the wrapped provider itself, not as the result of
        // get().
        return new ChatComponentDependencies(this.clockProvider.get(), this.chatStateProviderProvider.get(), this.messageSenderProvider, this.conversationStoreProvider.get(), this.eventBusProvider.get());
    }
}
