/*
 * Dagger factory for ChatComponentDependencies. create stores five providers, and each get builds
 * a new bundle by resolving four of them. The message-sender provider is passed through
 * unresolved, to match the Provider-typed field of the bundle, so building the bundle creates no
 * sender.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.chat.provider.ChatStateProvider;

public final class ChatComponentDependenciesProvider implements Factory<ChatComponentDependencies> {
    private final Provider<Clock> clockProvider;
    private final Provider<ChatStateProvider> chatStateProviderProvider;
    private final Provider<MessageSender> messageSenderProvider;
    private final Provider<ChatConversationRepository> conversationStoreProvider;
    private final Provider<ChatBusDispatcher> eventBusProvider;

    private ChatComponentDependenciesProvider(final Provider<Clock> clockProvider,
                                              final Provider<ChatStateProvider> chatStateProviderProvider,
                                              final Provider<MessageSender> messageSenderProvider,
                                              final Provider<ChatConversationRepository> conversationStoreProvider,
                                              final Provider<ChatBusDispatcher> eventBusProvider) {
        this.clockProvider = clockProvider;
        this.chatStateProviderProvider = chatStateProviderProvider;
        this.messageSenderProvider = messageSenderProvider;
        this.conversationStoreProvider = conversationStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * The constructor is private, so instances come only from this static method. Its arguments
     * are kept in the same order as the bundle's constructor, which makes the wiring easy to check
     * against get.
     */
    public static ChatComponentDependenciesProvider create(final Provider<Clock> clockProvider,
                                                           final Provider<ChatStateProvider> chatStateProviderProvider,
                                                           final Provider<MessageSender> messageSenderProvider,
                                                           final Provider<ChatConversationRepository> conversationStoreProvider,
                                                           final Provider<ChatBusDispatcher> eventBusProvider) {
        return new ChatComponentDependenciesProvider(clockProvider, chatStateProviderProvider, messageSenderProvider, conversationStoreProvider, eventBusProvider);
    }

    @Override
    public ChatComponentDependencies get() {
        // Every call resolves the clock, chat state, repository and dispatcher providers again, so
        // the members of separate bundles are shared only as far as the scopes of those providers
        // make them.
        return new ChatComponentDependencies(this.clockProvider.get(), this.chatStateProviderProvider.get(), this.messageSenderProvider, this.conversationStoreProvider.get(), this.eventBusProvider.get());
    }
}
