/*
 * Bundles the clock, the chat state, the conversation repository, the event dispatcher and a
 * message-sender provider into one value that is handed to chat components.
 */
package unnamed;

import javax.inject.Provider;
import com.elrefen.chat.provider.ChatStateProvider;

public final class ChatComponentDependencies {
    private final Clock timeProvider;
    public final ChatStateProvider chatStateProvider;
    /**
     * The sender is kept as a Provider rather than an instance, so a sender is obtained only when
     * a caller calls get on it.
     */
    public final Provider<MessageSender> messageSenderProvider;
    public final ChatConversationRepository conversationStore;
    public final ChatBusDispatcher eventBus;

    public ChatComponentDependencies(final Clock timeProvider, final ChatStateProvider chatStateProvider,
                                     final Provider<MessageSender> messageSender,
                                     final ChatConversationRepository conversationStore,
                                     final ChatBusDispatcher eventBus) {
        this.timeProvider = timeProvider;
        this.chatStateProvider = chatStateProvider;
        this.messageSenderProvider = messageSender;
        this.conversationStore = conversationStore;
        this.eventBus = eventBus;
    }
}
