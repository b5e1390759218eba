/*
 * Dagger factory that builds a new ConversationMessageSender from eight providers on each get().
 * Seven are resolved right away. The MessageSender provider is passed through unresolved so that
 * the sender fetches a MessageSender at send time. create() takes the providers in the same order
 * that the sender's constructor expects.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.chat.provider.ChatStateProvider;

public final class ConversationMessageSenderFactory implements Factory<ConversationMessageSender> {
  private final Provider<JobEventListener> eventBus;
  private final Provider<ChatConversationRepository> conversationStore;
  private final Provider<MessageSender> messageSender;
  private final Provider<StanzaUtils> messageRepository;
  private final Provider<ConversationModifiedListener> conversationLifecycle;
  private final Provider<ChatStateProvider> chatStateProvider;
  private final Provider<ChatRoomProvider> scheduler;
  private final Provider<SaveMessage> messagesRepository;

  private ConversationMessageSenderFactory(Provider<JobEventListener> eventBus,
      Provider<ChatConversationRepository> conversationStore,
      Provider<MessageSender> messageSender,
      Provider<StanzaUtils> messageRepository,
      Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<ChatStateProvider> chatStateProvider,
      Provider<ChatRoomProvider> scheduler,
      Provider<SaveMessage> messagesRepository) {
    this.eventBus = eventBus;
    this.conversationStore = conversationStore;
    this.messageSender = messageSender;
    this.messageRepository = messageRepository;
    this.conversationLifecycle = conversationLifecycle;
    this.chatStateProvider = chatStateProvider;
    this.scheduler = scheduler;
    this.messagesRepository = messagesRepository;
  }

  public static ConversationMessageSenderFactory create(Provider<JobEventListener> eventBus,
      Provider<ChatConversationRepository> conversationStore,
      Provider<MessageSender> messageSender,
      Provider<StanzaUtils> messageRepository,
      Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<ChatStateProvider> chatStateProvider,
      Provider<ChatRoomProvider> scheduler,
      Provider<SaveMessage> messagesRepository) {
    return new ConversationMessageSenderFactory(eventBus, conversationStore, messageSender, messageRepository,
        conversationLifecycle, chatStateProvider, scheduler, messagesRepository);
  }

  /**
   * Returns a new sender on every call; the providers are consulted each time, so any sharing of
   * instances depends on their bindings.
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
