package unnamed;

/**
 * Builds a new FileMessageSender on each get call. The six providers are resolved only inside get,
 * never at construction.
 */
public final class FileMessageSenderFactory implements mdq<FileMessageSender> {
  private final mlg<ResourceDownloader> fileUploader;
  private final mlg<FileHelper> fileStorage;
  private final mlg<ConversationModifiedListener> conversationLifecycle;
  private final mlg<MessageListener> messageStore;
  private final mlg<ChatEventFactory> outgoingMessageFactory;
  private final mlg<PendingMessagesRepository> messageApi;

  /**
   * Private, so create is the only entry point.
   */
  private FileMessageSenderFactory(mlg<ResourceDownloader> fileUploader,
      mlg<FileHelper> fileStorage,
      mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<MessageListener> messageStore,
      mlg<ChatEventFactory> outgoingMessageFactory,
      mlg<PendingMessagesRepository> messageApi) {
    this.fileUploader = fileUploader;
    this.fileStorage = fileStorage;
    this.conversationLifecycle = conversationLifecycle;
    this.messageStore = messageStore;
    this.outgoingMessageFactory = outgoingMessageFactory;
    this.messageApi = messageApi;
  }

  public static FileMessageSenderFactory create(
      mlg<ResourceDownloader> fileUploader,
      mlg<FileHelper> fileStorage,
      mlg<ConversationModifiedListener> conversationLifecycle,
      mlg<MessageListener> messageStore,
      mlg<ChatEventFactory> outgoingMessageFactory,
      mlg<PendingMessagesRepository> messageApi) {
    return new FileMessageSenderFactory(fileUploader, fileStorage, conversationLifecycle, messageStore,
        outgoingMessageFactory, messageApi);
  }

  /**
   * Order must match the FileMessageSender constructor: uploader, storage, lifecycle listener,
   * message store, event factory, pending messages repository.
   */
  @Override public final FileMessageSender get() {
    return new FileMessageSender(fileUploader.get(), fileStorage.get(),
        conversationLifecycle.get(),
        messageStore.get(),
        outgoingMessageFactory.get(),
        messageApi.get());
  }
}
