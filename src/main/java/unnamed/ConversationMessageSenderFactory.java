package unnamed;

import com.elrefen.chat.provider.ChatStateProvider;

/**
 * Builds a new ConversationMessageSender on each get call from eight stored providers.
 */
public final class ConversationMessageSenderFactory implements mdq<ConversationMessageSender> {
  private final mlg<JobEventListener> eventBus;
  private final mlg<ChatConversationRepository> conversationStore;
  private final mlg<MessageSender> messageSender;
  private final mlg<StanzaUtils> messageRepository;
  private final mlg<ConversationModifiedListener> conversationLifecycle;
  private final mlg<ChatStateProvider> chatStateProvider;
  private final mlg<ChatRoomProvider> scheduler;
  private final mlg<SaveMessage> messagesRepository;

  /**
   * Private, so create is the only entry point.
   */
  private ConversationMessageSenderFactory(mlg<JobEventListener> eventBus,
      mlg<ChatConversationRepository> conversationStore,
      mlg<MessageSender> messageSender,
      mlg<StanzaUtils> messageRepository,
      mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<ChatStateProvider> chatStateProvider,
      mlg<ChatRoomProvider> scheduler,
      mlg<SaveMessage> messagesRepository) {
    this.eventBus = eventBus;
    this.conversationStore = conversationStore;
    this.messageSender = messageSender;
    this.messageRepository = messageRepository;
    this.conversationLifecycle = conversationLifecycle;
    this.chatStateProvider = chatStateProvider;
    this.scheduler = scheduler;
    this.messagesRepository = messagesRepository;
  }

  public static ConversationMessageSenderFactory create(mlg<JobEventListener> eventBus,
      mlg<ChatConversationRepository> conversationStore,
      mlg<MessageSender> messageSender,
      mlg<StanzaUtils> messageRepository,
      mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<ChatStateProvider> chatStateProvider,
      mlg<ChatRoomProvider> scheduler,
      mlg<SaveMessage> messagesRepository) {
    return new ConversationMessageSenderFactory(eventBus, conversationStore, messageSender, messageRepository,
        conversationLifecycle, chatStateProvider, scheduler, messagesRepository);
  }

  /**
   * messageSender is passed as the provider itself, so the sender is obtained only when a message
   * is actually sent or timestamped. All other providers are resolved here, and the order must
   * match the constructor.
   */
  @Override public final ConversationMessageSender get() {
    return new ConversationMessageSender(eventBus.get(),
        conversationStore.get(),
        messageSender,
        messageRepository.get(),
        conversationLifecycle.get(),
        chatStateProvider.get(),
        scheduler.get(),
        messagesRepository.get());
  }
}
