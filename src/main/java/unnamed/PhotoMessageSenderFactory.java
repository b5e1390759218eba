package unnamed;

import com.elrefen.chat.helper.ChatApi;

/**
 * Builds a new PhotoMessageSender on each get call. That constructor is package-private, so this
 * factory must stay in the same package.
 */
public final class PhotoMessageSenderFactory implements mdq<PhotoMessageSender> {
  private final mlg<ChatApi> chatApi;
  private final mlg<ChatConversationRepository> conversationStore;
  private final mlg<ConversationModifiedListener> conversationLifecycle;
  private final mlg<PhotoUploadRepository> photoUploadRepository;
  private final mlg<UniqueTimestampProvider> timestampGenerator;
  private final mlg<TaskRunner> jobScheduler;
  private final mlg<PendingMessagesRepository> messageApi;

  /**
   * Private, so create is the only entry point.
   */
  private PhotoMessageSenderFactory(mlg<ChatApi> chatApi, mlg<ChatConversationRepository> conversationStore,
      mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<PhotoUploadRepository> photoUploadRepository,
      mlg<UniqueTimestampProvider> timestampGenerator,
      mlg<TaskRunner> jobScheduler,
      mlg<PendingMessagesRepository> messageApi) {
    this.chatApi = chatApi;
    this.conversationStore = conversationStore;
    this.conversationLifecycle = conversationLifecycle;
    this.photoUploadRepository = photoUploadRepository;
    this.timestampGenerator = timestampGenerator;
    this.jobScheduler = jobScheduler;
    this.messageApi = messageApi;
  }

  public static PhotoMessageSenderFactory create(mlg<ChatApi> chatApi,
      mlg<ChatConversationRepository> conversationStore,
      mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<PhotoUploadRepository> photoUploadRepository,
      mlg<UniqueTimestampProvider> timestampGenerator,
      mlg<TaskRunner> jobScheduler,
      mlg<PendingMessagesRepository> messageApi) {
    return new PhotoMessageSenderFactory(chatApi, conversationStore, conversationLifecycle,
        photoUploadRepository, timestampGenerator, jobScheduler, messageApi);
  }

  /**
   * Order must match the PhotoMessageSender constructor. All seven providers are resolved on every
   * call.
   */
  @Override public final PhotoMessageSender get() {
    return new PhotoMessageSender(chatApi.get(), conversationStore.get(),
        conversationLifecycle.get(),
        photoUploadRepository.get(),
        timestampGenerator.get(),
        jobScheduler.get(),
        messageApi.get());
  }
}
