/*
 * Dagger factory that resolves six providers on every get() and passes them to a new
 * FileMessageSender. The constructor is private, so create() is the way to build the factory, and
 * the factory holds no other state.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileMessageSenderFactory implements Factory<FileMessageSender> {
  private final Provider<ResourceDownloader> fileUploader;
  private final Provider<FileHelper> fileStorage;
  private final Provider<ConversationModifiedListener> conversationLifecycle;
  private final Provider<MessageListener> messageStore;
  private final Provider<ChatEventFactory> outgoingMessageFactory;
  private final Provider<PendingMessagesRepository> messageApi;

  private FileMessageSenderFactory(Provider<ResourceDownloader> fileUploader,
      Provider<FileHelper> fileStorage,
      Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<MessageListener> messageStore,
      Provider<ChatEventFactory> outgoingMessageFactory,
      Provider<PendingMessagesRepository> messageApi) {
    this.fileUploader = fileUploader;
    this.fileStorage = fileStorage;
    this.conversationLifecycle = conversationLifecycle;
    this.messageStore = messageStore;
    this.outgoingMessageFactory = outgoingMessageFactory;
    this.messageApi = messageApi;
  }

  /**
   * Takes the providers in the same order as the private constructor.
   */
  public static FileMessageSenderFactory create(
      Provider<ResourceDownloader> fileUploader,
      Provider<FileHelper> fileStorage,
      Provider<ConversationModifiedListener> conversationLifecycle,
      Provider<MessageListener> messageStore,
      Provider<ChatEventFactory> outgoingMessageFactory,
      Provider<PendingMessagesRepository> messageApi) {
    return new FileMessageSenderFactory(fileUploader, fileStorage, conversationLifecycle, messageStore,
        outgoingMessageFactory, messageApi);
  }

  @Override public final FileMessageSender get() {
    // Order follows the sender's constructor: file uploader, file helper, listener, message store,
    // event factory, pending-message repository. All six types differ, so a swap fails to compile.
    return new FileMessageSender(fileUploader.get(), fileStorage.get(),
        conversationLifecycle.get(),
        messageStore.get(),
        outgoingMessageFactory.get(),
        messageApi.get());
  }
}
