package unnamed;

import com.elrefen.chat.helper.ChatApi;

/**
 * Provider that builds a new ConversationAudioUploadAction on each get call. Only the providers
 * are stored, so each dependency's get is called when an action is built, not when the factory is
 * created.
 */
public final class MessageSenderFactory implements mdq<ConversationAudioUploadAction> {
  private final mlg<ConversationModifiedListener> conversationLifecycle;
  private final mlg<Clock> timeProvider;
  private final mlg<ChatConversationRepository> conversationRepository;
  private final mlg<FileHelper> fileStorage;
  private final mlg<ChatApi> chatApi;
  private final mlg<PendingMessagesRepository> messageApi;

  /**
   * Private, so instances come only from create.
   */
  private MessageSenderFactory(mlg<ConversationModifiedListener> conversationLifecycle, mlg<Clock> timeProvider,
      mlg<ChatConversationRepository> conversationRepository, mlg<FileHelper> fileStorage,
      mlg<ChatApi> chatApi,
      mlg<PendingMessagesRepository> messageApi) {
    this.conversationLifecycle = conversationLifecycle;
    this.timeProvider = timeProvider;
    this.conversationRepository = conversationRepository;
    this.fileStorage = fileStorage;
    this.chatApi = chatApi;
    this.messageApi = messageApi;
  }

  public static MessageSenderFactory create(mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<Clock> timeProvider,
      mlg<ChatConversationRepository> conversationRepository, mlg<FileHelper> fileStorage,
      mlg<ChatApi> chatApi,
      mlg<PendingMessagesRepository> messageApi) {
    return new MessageSenderFactory(conversationLifecycle, timeProvider, conversationRepository, fileStorage, chatApi,
        messageApi);
  }

  /**
   * Argument order must match the ConversationAudioUploadAction constructor, because every call
   * builds a fresh action from the six providers.
   */
  @Override public final ConversationAudioUploadAction get() {
    return new ConversationAudioUploadAction(conversationLifecycle.get(), timeProvider.get(), conversationRepository.get(),
        fileStorage.get(),
        chatApi.get(),
        messageApi.get());
  }
}
